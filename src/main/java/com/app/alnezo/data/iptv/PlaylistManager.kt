/*
 * Keeps the app's IPTV playlists: the built-in sources, the channel table they fill and the
 * playlist file that records when they were last generated and how many channels each gave.
 * importPlaylist reads an M3U playlist (a URL, or a picked document's content or file URI), parses
 * it with M3uChannelParser and stores its channels in batches (ChannelBatchInsertLambda) in place
 * of the provider's earlier ones; importCameras does the same with EarthCam's camera listing
 * (EarthCamCamItem); regenerateIfStale regenerates every playlist (PlaylistRegenerator) once the
 * file is older than the given age.
 */
package com.app.alnezo.data.iptv

import android.content.Context
import android.net.Uri
import app.db.entity.ChannelEntity
import app.db.query.SyncEvents
import com.app.alnezo.data.remote.model.IptvChannel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref

class PlaylistManager(
    val context: Context,
    val client: OkHttpClient,
    private val syncEvents: SyncEvents,
) {
    /** Generates the provider playlists, and the two fixed extra ones. */
    val producer = PlaylistProducer(this, null)
    val gamesProducer = PlaylistProducer(this, "games")
    val trophyProducer = PlaylistProducer(this, "trophy")

    /** The channel count of each playlist at the last regeneration. */
    @Volatile
    var channelCounts: Map<String, Int> = emptyMap()

    fun getSyncEvents(): SyncEvents = syncEvents

    /** A playlist channel's row; playlist rows belong to no profile. */
    fun toEntity(channel: IptvChannel): ChannelEntity =
        ChannelEntity(profileId = "", name = channel.name, url = channel.url, logo = channel.logo,
            groupName = channel.group, provider = channel.provider ?: "custom", tvgId = channel.tvgId)

    fun playlistFile(): File = File(context.filesDir, "iptv_playlists.json")

    /** Writes the counts to the playlist file, whose time is then that of this regeneration. */
    fun persist() {
        playlistFile().writeText(Gson().toJson(channelCounts))
    }

    /** Regenerates every playlist when the file is missing or older than maxAgeMs; true when it did. */
    suspend fun regenerateIfStale(maxAgeMs: Long): Boolean {
        val file = playlistFile()
        if (file.exists() && System.currentTimeMillis() - file.lastModified() < maxAgeMs) return false
        coroutineScope { regenerate(this) }
        return true
    }

    /**
     * Replaces the provider's channels, favourites aside, with those of the playlist at source and
     * gives their number. Entries the parser cannot read are skipped.
     */
    suspend fun importPlaylist(source: String, provider: String): Int = withContext(Dispatchers.IO) {
        open(source).use { stream ->
            val content = stream.readBytes()
            syncEvents.deleteNonFavouriteChannelsByProvider(provider)
            val batch = ArrayList<ChannelEntity>()
            val total = Ref.IntRef()
            val insert = ChannelBatchInsertLambda(batch, this@PlaylistManager, total)
            M3uChannelParser.parse(content.inputStream(), { insert(it) }, provider)
            if (batch.isNotEmpty()) syncEvents.insertChannels(batch)
            total.element
        }
    }

    /**
     * Replaces the provider's channels, favourites aside, with the cameras of the listing at
     * source, grouped by country, and gives their number. A camera without a title or page is skipped.
     */
    suspend fun importCameras(source: String, provider: String): Int = withContext(Dispatchers.IO) {
        val cameras = open(source).bufferedReader().use { reader ->
            Gson().fromJson<List<EarthCamCamItem>>(reader, object : TypeToken<List<EarthCamCamItem>>() {}.type)
        }
        val rows = cameras.filter { !it.title.isNullOrBlank() && !it.url.isNullOrBlank() }.map {
            ChannelEntity(profileId = "", name = it.title!!, url = it.url!!, logo = it.thumbnail, groupName = it.country, provider = provider)
        }
        syncEvents.deleteNonFavouriteChannelsByProvider(provider)
        rows.chunked(500).forEach { syncEvents.insertChannels(it) }
        rows.size
    }

    private fun open(source: String): InputStream {
        val uri = Uri.parse(source)
        if (uri.scheme == "content" || uri.scheme == "file") {
            return context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $source")
        }
        val response = client.newCall(Request.Builder().url(source).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for $source")
        }
        return response.body.byteStream()
    }

    companion object {
        /** The playlists built into the app, by provider key. */
        val builtInSources: Map<String, String> = mapOf("iptvorg" to "https://iptv-org.github.io/iptv/index.m3u")

        /**
         * The provider playlists that a regeneration rebuilds: the built-in ones, and the two local
         * providers that live TV lists beside them (LiveTvViewModel.localProviderKeys), Pluto TV's
         * channels and EarthCam's cameras, as the app's service publishes them.
         */
        val playlistsByProvider: Map<String, String> get() = builtInSources + mapOf(
            "plutotv" to "https://service.example/api/playlists/plutotv.m3u",
            "earthcam" to "https://service.example/api/playlists/earthcam.json",
        )

        /** The two extra playlists that the app's service publishes. */
        val extraPlaylists: Map<String, String> = mapOf(
            "games" to "https://service.example/api/playlists/games.m3u",
            "trophy" to "https://service.example/api/playlists/trophy.m3u",
        )
    }
}

/** Generates one playlist: a provider's by key, or the fixed extra playlist it was made for. */
class PlaylistProducer(private val manager: PlaylistManager, private val name: String?) {
    suspend fun regenerate(provider: String): Pair<String, Int> = PlaylistManager.playlistsByProvider.getValue(provider).let { source ->
        provider to if (provider == "earthcam") manager.importCameras(source, provider) else manager.importPlaylist(source, provider)
    }

    suspend fun generate(): Pair<String, Int> =
        name!! to manager.importPlaylist(PlaylistManager.extraPlaylists.getValue(name), name)
}
