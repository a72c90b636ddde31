/*
 * Stand-ins for Compose runtime internals under renamed names in app.coroutine: SlotTable, the
 * composition handle, and the paging cursor of app.core.DispatchTask kind 7 (PageAnchor,
 * PageSource); DerivedValue and ObservableValue are the runtime's State.
 */
package app.coroutine

import app.paging.PageEntry

class SlotTable

class CompositionHandle

typealias DerivedValue = androidx.compose.runtime.State<Any?>

typealias ObservableValue = androidx.compose.runtime.State<Any?>

class PageAnchor(@JvmField val key: Any?)

/** Entries read from a cursor position: seek moves it, indexOf finds an anchor's entry. */
class PageSource(@JvmField val entries: List<PageEntry>) {
    var currentIndex: Int = 0

    fun seek(distance: Int) {
        currentIndex = (currentIndex + distance).coerceIn(0, entries.size)
    }

    fun indexOf(anchor: PageAnchor): Int = entries.indexOfFirst { it.key == anchor.key }
}
