/*
 * The music catalogue (Deezer's public API, https://api.deezer.com): genres, a genre's chart
 * albums, album and artist search by cursor, an album with its tracks, and an artist with their
 * top tracks and albums. Album keys are the album's API URL; artist keys the artist's (or the
 * artist's id, as DeezerMusic gives it). The artist search and an artist's top tracks and albums
 * are DeezerMusic's (music). A call that fails throws.
 */
package app.anime.provider

import app.data.stream.RomApi
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.MusicGenre
import com.app.mlounge.data.remote.model.MusicTrack
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class ProviderRegistry(private val client: OkHttpClient, private val music: RomApi) {

    /** One page of search results and the cursor of the next page (null at the end). */
    data class SearchPage(val albums: List<MusicAlbum>, val nextCursor: Int?)

    suspend fun search(query: String, itemType: String, cursor: Int?): SearchPage {
        val json = get("search/" + itemType.removeSuffix("s"), "q" to query, "index" to (cursor ?: 0).toString(), "limit" to PAGE.toString())
        val albums = json.getAsJsonArray("data")?.map { album(it.asJsonObject) }.orEmpty()
        return SearchPage(albums, if (json.has("next") && !json.get("next").isJsonNull) (cursor ?: 0) + albums.size else null)
    }

    /** The artists whose names match the query: the first page. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchArtists(query: String): List<MusicArtist> = music.searchArtists(query) as List<MusicArtist>

    suspend fun genres(): List<MusicGenre> =
        get("genre").getAsJsonArray("data")?.map { MusicGenre(it.asJsonObject.text("id"), it.asJsonObject.text("name")) }.orEmpty()

    suspend fun genreAlbums(genreId: String): List<MusicAlbum> =
        get("chart/$genreId/albums").getAsJsonArray("data")?.map { album(it.asJsonObject) }.orEmpty()

    /** The album behind a key (an album URL or id) with its tracks. */
    suspend fun load(key: String): MusicAlbumDetail {
        val id = key.trimEnd('/').substringAfterLast('/')
        val json = get("album/$id")
        val artist = json.getAsJsonObject("artist")?.text("name").orEmpty()
        val genre = json.getAsJsonObject("genres")?.getAsJsonArray("data")?.firstOrNull()?.asJsonObject?.text("name")
        val tracks = json.getAsJsonObject("tracks")?.getAsJsonArray("data")?.map { track(it.asJsonObject, artist) }.orEmpty()
            .map { it.copy(albumTitle = json.text("title"), cover = json.text("cover_medium").ifEmpty { null }, albumId = id, genre = genre) }
        return MusicAlbumDetail(json.text("title"), artist, json.text("cover_medium").ifEmpty { null },
            json.text("release_date").take(4).ifEmpty { null }, genre, null, tracks)
    }

    /** The artist behind a key (an artist URL or id) with their top tracks and albums. */
    suspend fun artist(key: String): MusicArtistDetail {
        val id = key.trimEnd('/').substringAfterLast('/')
        val json = get("artist/$id")
        @Suppress("UNCHECKED_CAST")
        val tracks = music.fetchTopTracks(music.getName(), json.text("name"), id) as List<MusicTrack>
        @Suppress("UNCHECKED_CAST")
        val albums = music.fetchArtistAlbums(music.getName(), json.text("name"), id) as List<MusicAlbum>
        return MusicArtistDetail(json.text("name"), json.text("picture_medium").ifEmpty { null }, null, albums, tracks)
    }

    private fun track(o: JsonObject, artist: String): MusicTrack {
        val seconds = o.get("duration")?.asInt ?: 0
        val name = o.getAsJsonObject("artist")?.text("name") ?: artist
        val album = o.getAsJsonObject("album")
        return MusicTrack(
            id = "dz:" + o.text("id"),
            url = o.text("title") + "\n" + name + "\n" + o.text("preview"),
            title = o.text("title"),
            artist = name,
            albumTitle = album?.text("title"),
            duration = if (seconds <= 0) null else "%d:%02d".format(seconds / 60, seconds % 60),
            cover = album?.text("cover_medium")?.ifEmpty { null },
            albumId = album?.text("id"),
        )
    }

    private fun album(o: JsonObject) = MusicAlbum(
        o.text("title"), o.getAsJsonObject("artist")?.text("name").orEmpty(), "$BASE/album/" + o.text("id"),
        o.text("cover_medium").ifEmpty { null }, o.text("release_date").take(4).ifEmpty { null },
    )

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private suspend fun get(path: String, vararg query: Pair<String, String>): JsonObject = withContext(Dispatchers.IO) {
        val url = "$BASE/$path".toHttpUrl().newBuilder().apply { query.forEach { addQueryParameter(it.first, it.second) } }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "Music API HTTP ${response.code}" }
            JsonParser.parseString(response.body.string()).asJsonObject
        }
    }

    private companion object {
        const val BASE = "https://api.deezer.com"
        const val PAGE = 25
    }
}
