/*
 * The orders of the Trakt screen's merged list: newest added first, oldest first, or by title.
 * Rows of each kind (watchlist entries, favourite games, channels) give their own time and title.
 */
package app.coroutine2

import app.db.entity.ChannelEntity
import app.db.entity.FavouriteGame
import app.db.entity.GameDownloadItem

enum class TraktSortOrder {
    ADDED_DESC,
    ADDED_ASC,
    TITLE_ASC;

    fun sort(items: List<Any>): List<Any> = when (this) {
        ADDED_DESC -> items.sortedByDescending { addedAt(it) }
        ADDED_ASC -> items.sortedBy { addedAt(it) }
        TITLE_ASC -> items.sortedBy { title(it).lowercase() }
    }

    private fun addedAt(item: Any): Long = when (item) {
        is GameDownloadItem -> item.addedAt
        is FavouriteGame -> item.addedAt
        is ChannelEntity -> item.updatedAt
        else -> 0L
    }

    private fun title(item: Any): String = when (item) {
        is GameDownloadItem -> item.title
        is FavouriteGame -> item.name.orEmpty()
        is ChannelEntity -> item.name
        else -> item.toString()
    }
}
