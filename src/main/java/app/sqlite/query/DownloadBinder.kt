/*
 * The DAOs' insert adapters (Room's EntityInsertAdapter), one kind a table: 0 watch_progress,
 * 1 watchlist, 7 downloads, 8 favourite_games, 9 history, 10 iptv_channels, 11 profiles. Each
 * statement is INSERT OR REPLACE, so a row with the same key is overwritten; an id of 0 lets
 * SQLite choose the next one.
 */
package app.sqlite.query

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.db.entity.AdultDownloadItem
import app.db.entity.ChannelEntity
import app.db.entity.ChannelRef
import app.db.entity.DownloadEntity
import app.db.entity.FavouriteGame
import app.db.entity.GameDownloadItem
import app.db.entity.Profile

class DownloadBinder(val kind: Int) : EntityInsertAdapter<Any>() {
    public override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `watch_progress` (`profileId`,`contentKey`,`positionMs`,`durationMs`,`updatedAt`) VALUES (?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `watchlist` (`profileId`,`contentId`,`contentType`,`title`,`posterPath`,`backdropPath`,`rating`,`releaseDate`,`overview`,`addedAt`,`externalId`,`providerData`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        7 -> "INSERT OR REPLACE INTO `downloads` (`id`,`profileId`,`url`,`fileName`,`title`,`contentType`,`contentId`,`posterPath`,`quality`,`size`,`status`,`progress`,`downloadedBytes`,`totalBytes`,`filePath`,`headers`,`addedAt`,`completedAt`,`tmdbId`,`season`,`episode`,`failureReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `favourite_games` (`profileId`,`slug`,`platform`,`name`,`posterUrl`,`year`,`addedAt`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"
        9 -> "INSERT OR REPLACE INTO `history` (`profileId`,`contentId`,`contentType`,`title`,`posterPath`,`backdropPath`,`rating`,`releaseDate`,`overview`,`watchedAt`,`progress`,`duration`,`externalId`,`season`,`episode`,`episodeTitle`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        10 -> "INSERT OR REPLACE INTO `iptv_channels` (`id`,`profileId`,`name`,`url`,`logo`,`groupName`,`provider`,`tvgId`,`isFavourite`,`isDeleted`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `profiles` (`id`,`name`,`avatarIcon`,`avatarUrl`,`isOnlineAccount`,`accountEmail`,`accountToken`,`lastServerTimeMs`,`displayOrder`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    public override fun bind(statement: SQLiteStatement, entity: Any) {
        val values: List<Any?> = when (entity) {
            is ChannelRef -> with(entity) { listOf(profileId, contentKey, positionMs, durationMs, updatedAt) }
            is GameDownloadItem -> with(entity) {
                listOf(profileId, contentId, contentType, title, posterPath, backdropPath, rating, releaseDate, overview, addedAt, externalId, providerData, isDeleted, updatedAt)
            }
            is DownloadEntity -> with(entity) {
                listOf(id, profileId, url, fileName, title, contentType, contentId, posterPath, quality, size, status, progress, downloadedBytes, totalBytes, filePath, headers, addedAt, completedAt, tmdbId, season, episode, failureReason)
            }
            is FavouriteGame -> with(entity) { listOf(profileId, slug, platform, name, posterUrl, year, addedAt, isDeleted, updatedAt) }
            is AdultDownloadItem -> with(entity) {
                listOf(profileId, contentId, contentType, title, posterPath, backdropPath, rating, releaseDate, overview, watchedAt, progress, duration, externalId, season, episode, episodeTitle, isDeleted, updatedAt)
            }
            is ChannelEntity -> with(entity) { listOf(id, profileId, name, url, logo, groupName, provider, tvgId, isFavourite, isDeleted, updatedAt) }
            else -> with(entity as Profile) {
                listOf(id, name, avatarIcon, avatarUrl, isOnlineAccount, accountEmail, accountToken, lastServerTimeMs, displayOrder, createdAt)
            }
        }
        bindAll(statement, values)
    }

    companion object {
        /** Binds values to parameters 1, 2, ... by their type; booleans as 0 or 1. */
        @JvmStatic
        fun bindAll(statement: SQLiteStatement, values: List<Any?>) {
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindText(i + 1, value)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                    is Double -> statement.bindDouble(i + 1, value)
                    else -> statement.bindLong(i + 1, (value as Number).toLong())
                }
            }
        }
    }
}
