/*
 * The next-episode button's action: it shows the auto-next overlay with the title of the episode
 * after this one and hands the screen's next-episode callback the title's id, its season, the next
 * episode and the title, which opens that episode's player route. The player runs it too when the
 * episode ends.
 */
package app.player

import kotlinx.coroutines.flow.update

class NextEpisodeAction(
    val viewModel: PlayerViewModel,
    val contentId: Int,
    val season: Int,
    val episode: Int,
    val title: String?,
    val onNextEpisode: Function4<*, *, *, *, *>,
    val uiState: Any?,
) : () -> Unit {
    init {
        // The end of the episode runs the same action (PlayerViewModel's auto-next).
        viewModel.nextEpisode = this
    }

    override fun invoke() {
        val next = episode + 1
        val baseTitle = title.orEmpty().replace(Regex(" S\\d+E\\d+$"), "")
        viewModel.uiState.update { it.copy(showAutoNext = true, isAutoPlayingNext = true, autoNextTitle = "$baseTitle S${season}E$next") }
        @Suppress("UNCHECKED_CAST")
        (onNextEpisode as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentId, season, next, title)
    }
}
