/*
 * Whether the device is a TV: a television UI mode or the leanback feature. The root's first-start
 * layout prompt (EnabledDialog) names and selects the TV layout first when it is.
 */
package app.util

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

fun isEnabled(context: Context): Boolean =
    context.getSystemService(UiModeManager::class.java)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
