/*
 * The live TV switches that are read without suspending, kept in the "iptv_prefs" shared
 * preferences.
 */
package com.app.mlounge.data.iptv

import android.content.Context

class AppPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("iptv_prefs", Context.MODE_PRIVATE)

    fun isEpgEnabled(): Boolean = prefs.getBoolean(KEY_EPG, true)

    fun setEpgEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_EPG, enabled).apply()

    private companion object {
        const val KEY_EPG = "epg_enabled"
    }
}
