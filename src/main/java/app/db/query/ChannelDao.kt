/*
 * Exposes suspending channel-table operations, each of which hands a query object to
 * AppHelpers.runInTransactionSuspending on the database; reads pass true, false as the two flags
 * and writes pass false, true.
 */
package app.db.query

import app.compat.AppHelpers
import app.db.entity.ChannelEntity
import app.episode.progress.BoundLambda
import app.flow2.AppDatabase2
import app.sqlite.query.DownloadBinder
import app.db.sqlite.SqlDatabase
import app.db.util.CursorUtil

class ChannelDao(val database: AppDatabase2) : SyncEvents {
    /** The database, as the bundles read it. */
    val db: AppDatabase2 get() = database

    val cache = DownloadBinder(10)

    suspend fun markProviderChannelsDeleted(profileId: String, key: String, updatedAt: Long): Int =
        AppHelpers.runInTransactionSuspending(database, false, true, FavouriteUpdateQuery(3, updatedAt, profileId, key))

    override suspend fun deleteNonFavouriteChannelsByProvider(provider: String) {
        // Runs QueryLambda kind 2, which deletes every non-favourite row of this provider across
        // all profiles.
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(provider, 2))
    }

    suspend fun getChannels(profileId: String, key: String): ChannelEntity? =
        AppHelpers.runInTransactionSuspending(database, true, false, DatabaseQuery(profileId, key, 4))

    override suspend fun insertChannels(channels: List<ChannelEntity>) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, BoundLambda(5, this, channels))
    }

    /**
     * Kind 3 returns the profile's rows that are favourite or flagged isDeleted, with deleted rows
     * included.
     */
    override suspend fun getFavouriteOrDeletedChannels(profileId: String): List<ChannelEntity> =
        AppHelpers.runInTransactionSuspending(database, true, false, QueryLambda(profileId, 3))

    override suspend fun getProviderChannels(provider: String, group: String?): List<ChannelEntity> =
        AppHelpers.runInTransactionSuspending(database, true, false) { db: SqlDatabase ->
            if (group == null) {
                rows(db, "SELECT * FROM iptv_channels WHERE provider = ? AND isDeleted = 0 ORDER BY name", provider)
            } else {
                rows(db, "SELECT * FROM iptv_channels WHERE provider = ? AND groupName = ? AND isDeleted = 0 ORDER BY name", provider, group)
            }
        }

    override suspend fun getGroups(provider: String): List<String?> =
        AppHelpers.runInTransactionSuspending(database, true, false) { db: SqlDatabase ->
            db.prepare("SELECT DISTINCT groupName FROM iptv_channels WHERE provider = ? AND isDeleted = 0 ORDER BY groupName").use { stmt ->
                stmt.bindString(1, provider)
                val list = ArrayList<String?>()
                while (stmt.step()) list += if (stmt.isNull(0)) null else stmt.getString(0)
                list
            }
        }

    override suspend fun search(query: String, limit: Int): List<ChannelEntity> =
        AppHelpers.runInTransactionSuspending(database, true, false) { db: SqlDatabase ->
            rows(db, "SELECT * FROM iptv_channels WHERE name LIKE ? AND isDeleted = 0 ORDER BY name LIMIT " + limit, "%$query%")
        }

    private fun rows(db: SqlDatabase, sql: String, vararg args: String): List<ChannelEntity> = db.prepare(sql).use { stmt ->
        args.forEachIndexed { i, arg -> stmt.bindString(i + 1, arg) }
        fun text(name: String) = CursorUtil.getColumnIndex(stmt, name).let { if (stmt.isNull(it)) null else stmt.getString(it) }
        val list = ArrayList<ChannelEntity>()
        while (stmt.step()) {
            list += ChannelEntity(
                id = stmt.getLong(CursorUtil.getColumnIndex(stmt, "id")),
                profileId = text("profileId")!!,
                name = text("name")!!,
                url = text("url")!!,
                logo = text("logo"),
                groupName = text("groupName"),
                provider = text("provider")!!,
                tvgId = text("tvgId"),
                isFavourite = stmt.getLong(CursorUtil.getColumnIndex(stmt, "isFavourite")) != 0L,
                isDeleted = stmt.getLong(CursorUtil.getColumnIndex(stmt, "isDeleted")) != 0L,
                updatedAt = stmt.getLong(CursorUtil.getColumnIndex(stmt, "updatedAt")),
            )
        }
        list
    }

    override suspend fun deleteEventsForProfileSuspending(profileId: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(profileId, 0))
    }
}
