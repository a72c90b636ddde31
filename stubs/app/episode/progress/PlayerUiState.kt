/*
 * Stand-in for the scroll readings of foundation's lazy-layout semantics node (an R8 lambda class)
 * under the renamed name app.episode.progress.PlayerUiState, over EpisodeScrollState's state: kind 0
 * is the scroll offset, 1 the largest offset, 2 the viewport length less the content padding.
 */
package app.episode.progress

class PlayerUiState(private val node: EpisodeScrollState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> node.dataSource.scrollOffset
        1 -> node.dataSource.maxScrollOffset
        else -> (node.dataSource.viewport - node.dataSource.contentPadding).toFloat()
    }
}
