/*
 * The app database's tables. setUp creates each one that is missing, so a fresh database and every
 * schema step (DatabaseMigration) end with the same tables; dropAll removes them.
 */
package app.sqlite.query

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object DatabaseSetup {
    @JvmField
    val TABLES = arrayOf("profiles", "iptv_channels", "watch_progress", "watchlist", "history", "favourite_games", "downloads")

    private val CREATE = arrayOf(
        "CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarIcon` TEXT NOT NULL, `avatarUrl` TEXT, `isOnlineAccount` INTEGER NOT NULL, `accountEmail` TEXT, `accountToken` TEXT, `lastServerTimeMs` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `iptv_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT, `groupName` TEXT, `provider` TEXT NOT NULL, `tvgId` TEXT, `isFavourite` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `watch_progress` (`profileId` TEXT NOT NULL, `contentKey` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentKey`))",
        "CREATE TABLE IF NOT EXISTS `watchlist` (`profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `posterPath` TEXT, `backdropPath` TEXT, `rating` REAL, `releaseDate` TEXT, `overview` TEXT, `addedAt` INTEGER NOT NULL, `externalId` TEXT, `providerData` TEXT, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentId`))",
        "CREATE TABLE IF NOT EXISTS `history` (`profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `posterPath` TEXT, `backdropPath` TEXT, `rating` REAL, `releaseDate` TEXT, `overview` TEXT, `watchedAt` INTEGER NOT NULL, `progress` INTEGER, `duration` INTEGER, `externalId` TEXT, `season` INTEGER, `episode` INTEGER, `episodeTitle` TEXT, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentId`))",
        "CREATE TABLE IF NOT EXISTS `favourite_games` (`profileId` TEXT NOT NULL, `slug` TEXT NOT NULL, `platform` TEXT NOT NULL, `name` TEXT, `posterUrl` TEXT, `year` TEXT, `addedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `slug`, `platform`))",
        "CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT NOT NULL, `contentType` TEXT NOT NULL, `contentId` TEXT, `posterPath` TEXT, `quality` TEXT, `size` TEXT, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `filePath` TEXT, `headers` TEXT, `addedAt` INTEGER NOT NULL, `completedAt` INTEGER, `tmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `failureReason` TEXT)",
    )

    @JvmStatic
    fun setUp(connection: SQLiteConnection) {
        for (sql in CREATE) connection.execSQL(sql)
    }

    @JvmStatic
    fun dropAll(connection: SQLiteConnection) {
        for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }
}
