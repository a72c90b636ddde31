/*
 * A view model's task, launched in its scope. Kind 2 queues the downloads of a music album's tracks.
 */
package app.coroutine2

import com.app.mlounge.data.remote.model.MusicAlbumDetail
import kotlinx.coroutines.CoroutineScope

class ScopedTaskLambda(
    private val viewModel: Any?,
    private val value: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as AlbumDownloadViewModel).downloadAlbum(value as MusicAlbumDetail)
    }
}
