/*
 * A view model's load, launched in its scope. Kind 1 opens an album of the music view model by
 * its key.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope

class LoadEpisodeAction(
    private val viewModel: Any?,
    private val key: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as AlbumDownloadViewModel).loadAlbum(key as String)
    }
}
