/* Stand-in for Compose's ViewCompatShims (API 30) under the renamed name viewcompat.ViewCompatShimsApi30: marks a view important for content capture through ViewCompat. */
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object ViewCompatShimsApi30 {
    @JvmStatic
    fun setImportantForContentCapture(view: View) =
        ViewCompat.setImportantForContentCapture(view, View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
