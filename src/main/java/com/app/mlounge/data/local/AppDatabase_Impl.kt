/*
 * Room's implementation of AppDatabase: opens the schema (DatabaseSetup), tracks changes to its
 * tables for the flows, and builds each DAO once, through DaoProvider, on first use.
 */
package com.app.mlounge.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.DaoProvider
import app.db.query.CacheSource
import app.db.query.DownloadStore
import app.db.query.FavouriteStore
import app.db.query.HistoryRepository
import app.db.query.ProfileDao
import app.db.query.SettingsDao
import app.db.query.SyncEvents
import app.sqlite.query.DatabaseSetup

@Suppress("UNCHECKED_CAST")
class AppDatabase_Impl : AppDatabase() {
    private val profiles = lazy(DaoProvider(this, 0) as () -> ProfileDao)
    private val watchProgress = lazy(DaoProvider(this, 1) as () -> HistoryRepository)
    private val history = lazy(DaoProvider(this, 2) as () -> CacheSource)
    private val downloads = lazy(DaoProvider(this, 3) as () -> DownloadStore)
    private val favourites = lazy(DaoProvider(this, 4) as () -> FavouriteStore)
    private val watchlist = lazy(DaoProvider(this, 5) as () -> SettingsDao)
    private val channels = lazy(DaoProvider(this, 6) as () -> SyncEvents)

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) {
            DatabaseSetup.setUp(connection)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
        }

        override fun dropAllTables(connection: SQLiteConnection) = DatabaseSetup.dropAll(connection)

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *DatabaseSetup.TABLES)

    override fun clearAllTables() = performClear(false, *DatabaseSetup.TABLES)

    override fun profileDao() = profiles.value

    override fun historyRepository() = watchProgress.value

    override fun cacheSource() = history.value

    override fun downloadStore() = downloads.value

    override fun favouriteStore() = favourites.value

    override fun settingsDao() = watchlist.value

    override fun syncEvents() = channels.value

    companion object {
        /** Read by DaoProvider so that this class is loaded before a DAO is built. */
        @JvmField
        val CLASS_INIT = 0

        private const val IDENTITY = "cinemahq-12"
    }
}
