/*
 * The downloads DAO's update adapter (Room's EntityDeleteOrUpdateAdapter): handle writes every
 * column of the entity to the row with its id and returns the number of rows changed.
 */
package query

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.db.entity.DownloadEntity
import app.sqlite.query.DownloadBinder

class DownloadUpdateAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `downloads` SET `id` = ?,`profileId` = ?,`url` = ?,`fileName` = ?,`title` = ?,`contentType` = ?,`contentId` = ?,`posterPath` = ?,`quality` = ?,`size` = ?,`status` = ?,`progress` = ?,`downloadedBytes` = ?,`totalBytes` = ?,`filePath` = ?,`headers` = ?,`addedAt` = ?,`completedAt` = ?,`tmdbId` = ?,`season` = ?,`episode` = ?,`failureReason` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: Any) = with(entity as DownloadEntity) {
        DownloadBinder.bindAll(statement, listOf(
            id, profileId, url, fileName, title, contentType, contentId, posterPath, quality, size, status, progress,
            downloadedBytes, totalBytes, filePath, headers, addedAt, completedAt, tmdbId, season, episode, failureReason, id,
        ))
    }
}
