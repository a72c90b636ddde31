/*
 * The player screen's load effect (run by LaunchedEffect on the url): it hands the screen's source,
 * with the title's id, season and episode, to the view model, which makes the player and resolves
 * and starts the source. The captured
 * source key and label, live flag and title position are the screen's inputs that restart it.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class LoadMediaEffect(
    val viewModel: PlayerViewModel,
    val url: String,
    val sourceKey: String?,
    val isLive: Boolean,
    val contentId: Int,
    val season: Int,
    val episode: Int,
    val headers: Map<*, *>?,
    val mediaType: String?,
    val sourceLabel: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        viewModel.loadMedia(url, null, headers as Map<String, String>?, mediaType ?: if (isLive) "live" else "movie", 0, contentId, season, episode)
    }
}
