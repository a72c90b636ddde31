/*
 * A row of the downloads table: one file download, its status ("downloading", "completed", ...),
 * progress and, for an episode, its TMDB id, season and episode.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloads")
data class DownloadEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val profileId: String,
    val url: String,
    val fileName: String,
    val title: String,
    val contentType: String,
    val contentId: String? = null,
    val posterPath: String? = null,
    val quality: String? = null,
    val size: String? = null,
    val status: String,
    val progress: Int = 0,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long = 0L,
    val filePath: String? = null,
    val headers: String? = null,
    val addedAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null,
    val tmdbId: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val failureReason: String? = null,
)
