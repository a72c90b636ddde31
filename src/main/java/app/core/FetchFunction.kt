/*
 * Read blocks over one profile's rows, run on the connection: kinds 22 and 23 list the profile's
 * favourite games, newest first; kind 26 lists its history, last watched first. Rows flagged
 * isDeleted are left out.
 */
package app.core

import app.db.entity.AdultDownloadItem
import app.db.entity.FavouriteGame
import app.db.sqlite.SqlCursor
import app.db.sqlite.SqlDatabase
import dbutil.CursorUtil

class FetchFunction(val arg: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val db = input as SqlDatabase
        val sql = if (kind == 26) {
            "SELECT * FROM history WHERE profileId = ? AND isDeleted = 0 ORDER BY watchedAt DESC"
        } else {
            "SELECT * FROM favourite_games WHERE profileId = ? AND isDeleted = 0 ORDER BY addedAt DESC"
        }
        return db.prepare(sql).use { s ->
            s.bindText(1, arg)
            val rows = ArrayList<Any>()
            while (s.step()) rows += if (kind == 26) history(s) else game(s)
            rows
        }
    }

    private fun game(s: SqlCursor) = FavouriteGame(
        text(s, "profileId")!!, text(s, "slug")!!, text(s, "platform")!!, text(s, "name"), text(s, "posterUrl"), text(s, "year"),
        long(s, "addedAt")!!, long(s, "isDeleted") != 0L, long(s, "updatedAt")!!,
    )

    private fun history(s: SqlCursor) = AdultDownloadItem(
        text(s, "profileId")!!, text(s, "contentId")!!, text(s, "contentType")!!, text(s, "title")!!, text(s, "posterPath"),
        text(s, "backdropPath"), CursorUtil.columnIndex(s, "rating").let { if (s.isNull(it)) null else s.getDouble(it) },
        text(s, "releaseDate"), text(s, "overview"), long(s, "watchedAt")!!, long(s, "progress"), long(s, "duration"),
        text(s, "externalId"), long(s, "season")?.toInt(), long(s, "episode")?.toInt(), text(s, "episodeTitle"),
        long(s, "isDeleted") != 0L, long(s, "updatedAt")!!,
    )

    private fun text(s: SqlCursor, name: String) = CursorUtil.columnIndex(s, name).let { if (s.isNull(it)) null else s.getText(it) }

    private fun long(s: SqlCursor, name: String) = CursorUtil.columnIndex(s, name).let { if (s.isNull(it)) null else s.getLong(it) }
}
