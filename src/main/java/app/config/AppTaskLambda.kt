/*
 * A view model's task, launched in its scope. Kind 7 queues a music track's download.
 */
package app.config

import app.coroutine2.AlbumDownloadViewModel
import com.app.mlounge.data.remote.model.MusicTrack
import kotlinx.coroutines.CoroutineScope

class AppTaskLambda(
    private val viewModel: Any?,
    private val value: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as AlbumDownloadViewModel).downloadTrack(value as MusicTrack)
    }
}
