/*
 * The live TV programme guide and IPTV portals: prefetchEpg asks the app's service for the
 * programmes of the given channel ids and keeps them, so the channel list can show what is on now;
 * searchPortalStreams asks one Xtream portal for its live streams and keeps those whose name holds
 * the query (searchChannels in ChannelSearchTask runs it over many portals); listPortals and
 * checkPortal are the portal scan's steps (LiveTvViewModel.scanPortals).
 */
package com.app.alnezo.data.iptv

import androidx.compose.runtime.mutableStateMapOf
import com.app.alnezo.data.remote.model.IptvChannel
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class TvGenProvider(val client: OkHttpClient) {
    /** The programmes fetched so far, by channel id: a state map, so the cards that read it show a guide that comes later. */
    val programs: MutableMap<String, List<EpgProgram>> = mutableStateMapOf()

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

    /**
     * The portal's live streams (Xtream player_api get_live_streams) whose lower-cased name holds
     * query, at most max of them, each playable at the portal's live/<user>/<password>/<id> path.
     */
    suspend fun searchPortalStreams(client: OkHttpClient, portal: PortalAccount, query: String, max: Int): List<IptvChannel> =
        withContext(Dispatchers.IO) {
            val host = portal.host.trimEnd('/')
            val url = "$host/player_api.php".toHttpUrl().newBuilder()
                .addQueryParameter("username", portal.username)
                .addQueryParameter("password", portal.password)
                .addQueryParameter("action", "get_live_streams")
                .build()
            val streams = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                Gson().fromJson(response.body.string(), JsonArray::class.java)
            }
            streams.map { it.asJsonObject }
                .filter { it.get("name")?.asString.orEmpty().lowercase(java.util.Locale.ROOT).contains(query) }
                .take(max.coerceAtLeast(0))
                .map { stream ->
                    fun text(key: String) = stream.get(key)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                    IptvChannel(
                        text("name")!!, "$host/live/${portal.username}/${portal.password}/${text("stream_id")}.m3u8",
                        text("stream_icon"), text("category_name"), "tvgen", text("epg_channel_id"), null,
                    )
                }
        }

    /** Up to count portals that the app's service picks at random for a scan, not yet checked. */
    fun listPortals(count: Int): List<PortalAccount> {
        val url = PORTALS_URL.toHttpUrl().newBuilder().addQueryParameter("count", count.toString()).build()
        val listed = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            Gson().fromJson(response.body.string(), JsonArray::class.java)
        }
        return listed.map { it.asJsonObject }.map { portal ->
            fun text(key: String) = portal.get(key)?.takeIf { !it.isJsonNull }?.asString
            PortalAccount(text("host")!!, text("username")!!, text("password")!!, text("expires"), text("timezone"), "", "", "", "")
        }
    }

    /**
     * Logs in to the portal (Xtream player_api without an action): an active copy with its
     * connections and expiry when it lets the account in, else null.
     */
    fun checkPortal(client: OkHttpClient, portal: PortalAccount): PortalAccount? = runCatching {
        val url = "${portal.host.trimEnd('/')}/player_api.php".toHttpUrl().newBuilder()
            .addQueryParameter("username", portal.username)
            .addQueryParameter("password", portal.password)
            .build()
        val info = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            Gson().fromJson(response.body.string(), com.google.gson.JsonObject::class.java).getAsJsonObject("user_info")
        }
        fun text(key: String) = info.get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (text("auth") != "1" || text("status") != "Active") return null
        TvGenPortal.withActiveStatus(portal, text("active_cons"), text("max_connections"), text("exp_date"))
    }.getOrNull()

    private companion object {
        const val EPG_URL = "https://service.example/api/epg"
        const val PORTALS_URL = "https://service.example/api/portals"
    }
}
