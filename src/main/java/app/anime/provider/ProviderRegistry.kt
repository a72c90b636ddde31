/*
 * The music catalogue (Deezer's public API, https://api.deezer.com): genres, a genre's albums,
 * album search by cursor, and an album with its tracks. Album keys are the album's API URL.
 */
package app.anime.provider

import com.app.alnezo.data.remote.model.MusicAlbum
import com.app.alnezo.data.remote.model.MusicAlbumDetail
import com.app.alnezo.data.remote.model.MusicGenre
import com.app.alnezo.data.remote.model.MusicTrack
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class ProviderRegistry(private val client: OkHttpClient) {

    /** One page of search results and the cursor of the next page (null at the end). */
    data class SearchPage(val albums: List<MusicAlbum>, val nextCursor: Int?)

    suspend fun search(query: String, itemType: String, cursor: Int?): SearchPage {
        val json = get("search/" + itemType.removeSuffix("s"), "q" to query, "index" to (cursor ?: 0).toString(), "limit" to PAGE.toString())
        val albums = json.getAsJsonArray("data")?.map { album(it.asJsonObject) }.orEmpty()
        return SearchPage(albums, if (json.has("next")) (cursor ?: 0) + albums.size else null)
    }

    suspend fun genres(): List<MusicGenre> =
        get("genre").getAsJsonArray("data")?.map { MusicGenre(it.asJsonObject.text("id"), it.asJsonObject.text("name")) }.orEmpty()

    suspend fun genreAlbums(genreId: String): List<MusicAlbum> =
        get("chart/$genreId/albums").getAsJsonArray("data")?.map { album(it.asJsonObject) }.orEmpty()

    /** The album behind a key (an album URL or id) with its tracks. */
    suspend fun load(key: String): MusicAlbumDetail {
        val id = key.trimEnd('/').substringAfterLast('/')
        val json = get("album/$id")
        val artist = json.getAsJsonObject("artist")?.text("name").orEmpty()
        val tracks = json.getAsJsonObject("tracks")?.getAsJsonArray("data")?.map { t ->
            val o = t.asJsonObject
            val seconds = o.get("duration")?.asInt ?: 0
            MusicTrack(
                id = "dz:" + o.text("id"),
                url = o.text("title") + "\n" + artist + "\n" + o.text("preview"),
                title = o.text("title"),
                artist = o.getAsJsonObject("artist")?.text("name") ?: artist,
                albumTitle = json.text("title"),
                duration = if (seconds <= 0) null else "%d:%02d".format(seconds / 60, seconds % 60),
                cover = json.text("cover_medium").ifEmpty { null },
                albumId = id,
            )
        }.orEmpty()
        return MusicAlbumDetail(json.text("title"), artist, json.text("cover_medium").ifEmpty { null },
            json.text("release_date").take(4).ifEmpty { null }, json.getAsJsonObject("genres")?.getAsJsonArray("data")?.firstOrNull()?.asJsonObject?.text("name"),
            null, tracks)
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
