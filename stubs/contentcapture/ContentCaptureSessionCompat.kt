/* Stand-in for androidx.core's ContentCaptureSessionCompat under the renamed name contentcapture.ContentCaptureSessionCompat: built from a session and its view, it holds the real compat session. */
package contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.contentcapture.ContentCaptureSessionCompat as RealSessionCompat

class ContentCaptureSessionCompat(session: ContentCaptureSession, view: View) {
    val real: RealSessionCompat = RealSessionCompat.toContentCaptureSessionCompat(session, view)
}
