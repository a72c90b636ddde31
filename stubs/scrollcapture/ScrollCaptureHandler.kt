/*
 * Stand-in for Compose's scroll-capture callback (ComposeScrollCaptureCallback, an internal class of
 * compose-ui) under the renamed name scrollcapture.ScrollCaptureHandler: capture asks the real
 * callback for the image of an area of the capture session through its public ScrollCaptureCallback
 * method and suspends until it reports the area it drew, which it returns; cancelling the wait
 * cancels the request.
 */
package scrollcapture

import android.os.CancellationSignal
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeIntRect
import geometry.IntBounds
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ScrollCaptureHandler(val callback: ScrollCaptureCallback) {
    companion object {
        @JvmStatic
        suspend fun capture(handler: ScrollCaptureHandler, session: ScrollCaptureSession, area: IntBounds): IntBounds =
            suspendCancellableCoroutine { continuation ->
                val signal = CancellationSignal()
                continuation.invokeOnCancellation { signal.cancel() }
                handler.callback.onScrollCaptureImageRequest(
                    session, signal, area.toAndroidRect(), Consumer { continuation.resume(it.toComposeIntRect()) }
                )
            }
    }
}
