/*
 * Stand-in for foundation's LazyLayoutSemanticState under the renamed name
 * app.episode.progress.LoadPageTask: scrollTo is scrollToItem, semanticsInfo collectionInfo.
 */
package app.episode.progress

import androidx.compose.ui.semantics.CollectionInfo

interface LoadPageTask {
    val viewport: Int
    val contentPadding: Int
    val scrollOffset: Float
    val maxScrollOffset: Float

    fun semanticsInfo(): CollectionInfo

    suspend fun scrollTo(index: Int)
}
