/*
 * The live TV programme guide: prefetchEpg asks the app's service for the programmes of the given
 * channel ids and keeps them, so the channel list can show what is on now.
 */
package com.app.mlounge.data.iptv

import com.app.alnezo.data.iptv.EpgProgram
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class TvGenProvider(private val client: OkHttpClient) {
    /** The programmes fetched so far, by channel id. */
    val programs: MutableMap<String, List<EpgProgram>> = ConcurrentHashMap()

    /** Fetches the guide of the ids not fetched yet; a failed fetch leaves the guide as it was. */
    fun prefetchEpg(ids: Set<String>) {
        val missing = ids.filter { it !in programs }
        if (missing.isEmpty()) return
        val url = EPG_URL.toHttpUrl().newBuilder().addQueryParameter("ids", missing.joinToString(",")).build()
        val fetched: List<EpgProgram> = runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return
                Gson().fromJson<List<EpgProgram>>(response.body.string(), object : TypeToken<List<EpgProgram>>() {}.type)
            }
        }.getOrNull() ?: return
        val byChannel = fetched.groupBy { it.channelId }
        for (id in missing) programs[id] = byChannel[id].orEmpty().sortedBy { it.startTimeMs }
    }

    private companion object {
        const val EPG_URL = "https://service.example/api/epg"
    }
}
