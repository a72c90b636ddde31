/*
 * Whether the app runs on a TV (a television UI mode or the leanback feature, app.util.TvDevice),
 * under the name MultiBlockCoroutine's evaluateTVMode asks it by when no layout is stored.
 */
package device

import android.content.Context

object DeviceInfo {
    @JvmStatic
    fun isTv(context: Context): Boolean = app.util.isEnabled(context)
}
