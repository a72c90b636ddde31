/* Stand-in for Compose's ViewCompatShims (API 29) under the renamed name capturecompat.ContentCaptureShimsApi29: a view's content capture session, or null. */
package capturecompat

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object ContentCaptureShimsApi29 {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
