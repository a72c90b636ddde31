/*
 * A row of the watchlist table: a movie, show or other title that a profile keeps to watch.
 */
package app.db.entity

import androidx.room.Entity

@Entity(tableName = "watchlist", primaryKeys = ["profileId", "contentId"])
data class GameDownloadItem(
    val profileId: String,
    val contentId: String,
    val contentType: String,
    @JvmField val title: String,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    @JvmField val rating: Double? = null,
    @JvmField val releaseDate: String? = null,
    val overview: String? = null,
    @JvmField val addedAt: Long = System.currentTimeMillis(),
    val externalId: String? = null,
    val providerData: String? = null,
    val isDeleted: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The names the sync code reads: the row's key, its type, and the TMDB id of the title. */
    val key: String get() = contentId
    val id: String get() = contentId
    val type: String get() = contentType
    val mediaType: String get() = contentType
    val traktId: String? get() = externalId
    val tmdbId: String? get() = externalId

    /** A title's row as the adult catalogue's save builds it: the profile is stamped when it is stored. */
    constructor(id: String, source: String, title: String, thumbnail: String?, videoId: String) :
        this(profileId = "", contentId = id, contentType = source, title = title, posterPath = thumbnail, externalId = videoId)
}
