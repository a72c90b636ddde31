/*
 * The app's Room database: profiles and, for each profile, IPTV channels, watch progress, the
 * watchlist, history, favourite games and downloads. Each DAO getter returns the one DAO of its
 * table. create opens the database file as the app does, with the schema steps of
 * DatabaseMigration; Room finds the implementation, AppDatabase_Impl, by name.
 */
package com.app.mlounge.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import app.database.DatabaseMigration
import app.db.entity.AdultDownloadItem
import app.db.entity.ChannelEntity
import app.db.entity.ChannelRef
import app.db.entity.DownloadEntity
import app.db.entity.FavouriteGame
import app.db.entity.GameDownloadItem
import app.db.entity.Profile
import app.db.query.CacheSource
import app.db.query.DownloadStore
import app.db.query.FavouriteStore
import app.db.query.HistoryRepository
import app.db.query.ProfileDao
import app.db.query.SettingsDao
import app.db.query.SyncEvents
import app.flow2.AppDatabase2

@Database(
    entities = [Profile::class, ChannelEntity::class, ChannelRef::class, GameDownloadItem::class, AdultDownloadItem::class, FavouriteGame::class, DownloadEntity::class],
    version = AppDatabase.VERSION,
    exportSchema = false,
)
abstract class AppDatabase : AppDatabase2() {
    abstract fun profileDao(): ProfileDao

    /** The favourite_games table. */
    abstract fun favouriteStore(): FavouriteStore

    /** The history table. */
    abstract fun cacheSource(): CacheSource

    /** The iptv_channels table. */
    abstract fun syncEvents(): SyncEvents

    /** The watch_progress table. */
    abstract fun historyRepository(): HistoryRepository

    /** The watchlist table. */
    abstract fun settingsDao(): SettingsDao

    abstract fun downloadStore(): DownloadStore

    companion object {
        const val NAME = "cinemahq.db"

        /** The schema version; DatabaseMigration's variants 0 to 10 are the steps up to it. */
        const val VERSION = 12

        /** The last schema step. */
        @JvmField
        val migration = DatabaseMigration(VERSION - 1, VERSION, VERSION - 2)

        @JvmStatic
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
                .addMigrations(*Array(VERSION - 2) { DatabaseMigration(it + 1, it + 2, it) }, migration)
                .build()
    }
}
