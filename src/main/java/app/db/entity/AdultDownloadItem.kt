/*
 * A row of the history table: a title, or one episode of it, that a profile watched.
 */
package app.db.entity

import androidx.room.Entity

@Entity(tableName = "history", primaryKeys = ["profileId", "contentId"])
data class AdultDownloadItem(
    val profileId: String,
    val contentId: String,
    val contentType: String,
    val title: String,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val rating: Double? = null,
    val releaseDate: String? = null,
    val overview: String? = null,
    val watchedAt: Long = System.currentTimeMillis(),
    val progress: Long? = null,
    val duration: Long? = null,
    val externalId: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val episodeTitle: String? = null,
    val isDeleted: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    val type: String get() = contentType
    val id: String? get() = contentId

    /** The names the sync code reads: the row's key, its type, and the TMDB id of the title. */
    val key: String get() = contentId
    val mediaType: String get() = contentType
    val mediaId: String? get() = externalId
    val tmdbId: String? get() = externalId

    /** A title's row as the adult catalogue's save builds it: the profile is stamped when it is stored. */
    constructor(id: String, source: String, title: String, thumbnail: String?, videoId: String) :
        this(profileId = "", contentId = id, contentType = source, title = title, posterPath = thumbnail, externalId = videoId)
}
