/*
 * Holds a movie's title, year and ids as Gson fills them by matching field names; private setters
 * leave them read-only elsewhere. equals and hashCode cover all three fields in the same order,
 * with null hashing as 0, so equal movies always share a hash.
 */
package com.app.alnezo.data.remote.trakt

class TraktMovie {
    var title: String? = null
        private set
    var year: Int? = null
        private set
    var ids: TraktIds? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktMovie) return false
        if (title != o.title) return false
        if (year != o.year) return false
        return ids == o.ids
    }

    override fun hashCode(): Int {
        var result: Int = if (title != null) title.hashCode() else 0
        result = 31 * result + if (year != null) year.hashCode() else 0
        result = 31 * result + if (ids != null) ids.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "TraktMovie(title=$title, year=$year, ids=$ids)"
    }
}
