/*
 * Blocks on one download row by id, run on the connection: kind 6 reads it (null when there is
 * none), kind 7 deletes it.
 */
package app.sqlite.query

import app.db.entity.DownloadEntity
import app.db.sqlite.SqlDatabase
import dbutil.CursorUtil

class AnimeIdSource(val id: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val db = input as SqlDatabase
        if (kind != 6) {
            db.prepare("DELETE FROM downloads WHERE id = ?").use { it.bindLong(1, id); it.step() }
            return Unit
        }
        return db.prepare("SELECT * FROM downloads WHERE id = ?").use { s ->
            s.bindLong(1, id)
            if (!s.step()) return@use null
            fun text(name: String) = CursorUtil.columnIndex(s, name).let { if (s.isNull(it)) null else s.getText(it) }
            fun long(name: String) = s.getLong(CursorUtil.columnIndex(s, name))
            DownloadEntity(
                long("id"), text("profileId")!!, text("url")!!, text("fileName")!!, text("title")!!, text("contentType")!!,
                text("contentId"), text("posterPath"), text("quality"), text("size"), text("status")!!, long("progress").toInt(),
                long("downloadedBytes"), long("totalBytes"), text("filePath"), text("headers"), long("addedAt"),
                CursorUtil.columnIndex(s, "completedAt").let { if (s.isNull(it)) null else s.getLong(it) },
                long("tmdbId").toInt(), long("season").toInt(), long("episode").toInt(), text("failureReason"),
            )
        }
    }
}
