/*
 * Holds a show's title, year and ids, which Gson fills by matching field names; private setters
 * leave them read-only elsewhere. equals and hashCode cover the same three fields, with null
 * hashing as 0, so equal shows always hash alike.
 */
package com.app.alnezo.data.remote.trakt

class TraktShow {
    var title: String? = null
        private set
    var year: Int? = null
        private set
    var ids: TraktIds? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktShow) return false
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
        return "TraktShow(title=$title, year=$year, ids=$ids)"
    }
}
