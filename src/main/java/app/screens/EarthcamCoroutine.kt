/*
 * Opens an EarthCam camera of the live TV list: its page is loaded and the HLS playlist it names is
 * played (play gets the playlist URL, the camera's name as the title and the headers the stream host
 * expects, the page as referer); a page that names none gives the live TV failure message.
 */
package app.screens

import app.coroutine2.LiveTvViewModel
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EarthcamCoroutine(
    private val viewModel: LiveTvViewModel,
    private val camera: IptvChannel,
    private val play: (Any?, Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stream = runCatching { viewModel.streamResolver.resolveRawUrl(viewModel.context, camera.url) }.getOrNull()
        if (stream == null) {
            viewModel.messages.emit(viewModel.context.getString(R.string.livetv_resolve_failed))
        } else {
            play(stream.url, camera.name, stream.headers)
        }
    }
}
