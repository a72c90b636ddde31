/* Stand-in under the renamed name app.changes.PagingCursor: the entries that follow a key (all of them for a null or unknown key). */
package app.changes

import app.paging.PageEntry

class PagingCursor(@JvmField val entries: List<PageEntry>) {
    fun entriesAfter(key: Any?): List<PageEntry> {
        val at = entries.indexOfFirst { it.key == key }
        return if (key == null || at < 0) entries else entries.drop(at + 1)
    }
}
