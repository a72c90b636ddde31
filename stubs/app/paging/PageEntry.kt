/*
 * Stand-ins for the entries app.core.DispatchTask kind 7 collects under renamed names in
 * app.paging: an entry (index, value, key), the collector that reads a source from an index, and
 * the result list.
 */
package app.paging

import app.coroutine.PageSource

class PageEntry(@JvmField val index: Int, @JvmField val value: Any?, @JvmField val key: Any?)

object PageCollector {
    @JvmStatic
    fun collect(source: PageSource, @Suppress("UNUSED_PARAMETER") filter: Any?, from: Int, @Suppress("UNUSED_PARAMETER") extra: Any?): List<PageEntry> =
        source.entries.drop(from)
}

class PageResult(@JvmField val entries: List<PageEntry>)
