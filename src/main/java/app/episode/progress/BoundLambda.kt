/*
 * The insert blocks of the DAOs: invoke gets the connection and inserts the bound entity (or list
 * of entities) through the DAO's insert adapter, replacing a row with the same key. kind names the
 * DAO: 0 RecordDao, 1 EntryDao, 2 FavouriteStore, 4 HistoryStore, 5 ChannelDao (a list), 6 ProfileDao.
 */
package app.episode.progress

import androidx.sqlite.SQLiteConnection
import app.db.query.ChannelDao
import app.db.query.EntryDao
import app.db.query.FavouriteStore
import app.db.query.HistoryStore
import app.db.query.ProfileDao
import app.db.query.RecordDao

class BoundLambda(val kind: Int, val dao: Any, val entity: Any) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        when (kind) {
            0 -> (dao as RecordDao).cache.insert(connection, entity)
            1 -> (dao as EntryDao).cache.insert(connection, entity)
            2 -> (dao as FavouriteStore).cache.insert(connection, entity)
            4 -> (dao as HistoryStore).cache.insert(connection, entity)
            5 -> (dao as ChannelDao).cache.insert(connection, entity as Iterable<Any>)
            else -> (dao as ProfileDao).cache.insert(connection, entity)
        }
        return Unit
    }
}
