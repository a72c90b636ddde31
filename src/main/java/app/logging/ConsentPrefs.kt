/*
 * Whether the user granted the resource-sharing SDK its consent, kept in the
 * "resource_sharing_prefs" preferences beside the prompt's "consent_asked" (AppLogger's context).
 */
package app.logging

import android.content.Context

object ConsentPrefs {
    var consentGranted: Boolean
        get() = AppLogger.context?.getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE)?.getBoolean("consent_granted", false) ?: false
        set(value) {
            AppLogger.context?.getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE)?.edit()?.putBoolean("consent_granted", value)?.apply()
        }
}
