/*
 * The snapshot read of a lazy grid's layout that androidx.lifecycle.j0_2 (case 28) turns into a flow:
 * kind 7, the games grid's, gives the index of its last visible item (0 while none shows), which
 * GameStateCollector compares with the end of the loaded games.
 */
package readers

import layout.LayoutStateHolder

class StateReader(private val state: LayoutStateHolder, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
}
