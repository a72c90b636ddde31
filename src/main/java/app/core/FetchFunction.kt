/*
 * Read blocks run on the connection. Kind 2 runs the given SQL and lists its rows, each as the list
 * of its column values; kind 4 runs it and gives the first column of the first row as a Long (null
 * when there is none). For the others arg is a profile id: kinds 22 and 23 list the profile's
 * favourite games, newest first; kind 26 lists its history, last watched first. Rows flagged
 * isDeleted are left out.
 */
package app.core

import app.db.entity.AdultDownloadItem
import app.db.entity.FavouriteGame
import app.db.sqlite.SqlCursor
import app.db.sqlite.SqlDatabase
import androidx.sqlite.SQLITE_DATA_BLOB
import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import dbutil.CursorUtil

class FetchFunction(val arg: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val db = input as SqlDatabase
        when (kind) {
            2 -> return db.prepare(arg).use { s ->
                val rows = ArrayList<List<Any?>>()
                while (s.step()) rows += (0 until s.getColumnCount()).map { column(s, it) }
                rows
            }
            4 -> return db.prepare(arg).use { s -> if (s.step() && !s.isNull(0)) s.getLong(0) else null }
        }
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

    private fun column(s: SqlCursor, i: Int): Any? = when (s.getColumnType(i)) {
        SQLITE_DATA_NULL -> null
        SQLITE_DATA_INTEGER -> s.getLong(i)
        SQLITE_DATA_FLOAT -> s.getDouble(i)
        SQLITE_DATA_BLOB -> s.getBlob(i)
        else -> s.getText(i)
    }

    private fun text(s: SqlCursor, name: String) = CursorUtil.columnIndex(s, name).let { if (s.isNull(it)) null else s.getText(it) }

    private fun long(s: SqlCursor, name: String) = CursorUtil.columnIndex(s, name).let { if (s.isNull(it)) null else s.getLong(it) }
}
