/*
 * Stand-in for the actions of foundation's lazy-layout semantics node (an R8 lambda class) under
 * the renamed name app.episode.progress.HashCombiner, over EpisodeScrollState: kind 0 is
 * indexForKey (the index of the item with that key, or -1), kind 1 scrollToIndex (launches the
 * node's scroll, ProgressUpdateLambda kind 0, in its coroutine scope).
 */
package app.episode.progress

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
class HashCombiner(private val node: EpisodeScrollState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val items = node.contentProvider() as LazyLayoutItemProvider
        return when (kind) {
            0 -> (0 until items.itemCount).firstOrNull { items.getKey(it) == arg } ?: -1
            else -> {
                val index = arg as Int
                require(index >= 0 && index < items.itemCount) { "Can't scroll to index $index" }
                node.coroutineScope.launch(block = ProgressUpdateLambda(node, index, null, 0) as suspend CoroutineScope.() -> Unit)
                true
            }
        }
    }
}
