/*
 * Keeps the app's IPTV playlists: the built-in sources, the playlist files generated from them and
 * the channel table they fill.
 */
package com.app.alnezo.data.iptv

import android.content.Context
import app.db.query.SyncEvents
import okhttp3.OkHttpClient

class PlaylistManager(
    val context: Context,
    val client: OkHttpClient,
    private val syncEvents: SyncEvents,
) {
    fun getSyncEvents(): SyncEvents = syncEvents

    companion object {
        /** The playlists built into the app, by provider key. */
        val builtInSources: Map<String, String> = mapOf("iptvorg" to "https://iptv-org.github.io/iptv/index.m3u")
    }
}
