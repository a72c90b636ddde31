/*
 * The SubDL search of androidx.lifecycle.j0_2's searchSubtitles (run on the IO dispatcher): the
 * subtitles of the query's title (by IMDb id, else by name; a series' season and episode) in the
 * query's language, asked of api.subdl.com with the user's API key; each file is a ZIP on
 * dl.subdl.com. A refused key or a failed call throws, which the search logs as a failed lookup.
 */
package subtitles

import app.subtitles.SubtitleQuery
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class SubtitleFetchBlock(
    private val apiKey: String,
    private val query: SubtitleQuery,
    private val client: OkHttpClient,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): List<Subtitle> {
        val url = "https://api.subdl.com/api/v1/subtitles".toHttpUrl().newBuilder()
            .addQueryParameter("api_key", apiKey)
            .apply {
                if (!query.imdbId.isNullOrBlank()) addQueryParameter("imdb_id", query.imdbId)
                else addQueryParameter("film_name", query.title.orEmpty())
                addQueryParameter("type", if (query.isSeries) "tv" else "movie")
                if (query.isSeries) {
                    addQueryParameter("season_number", query.season.toString())
                    addQueryParameter("episode_number", query.episode.toString())
                }
            }
            .addQueryParameter("languages", query.preferredLanguage.uppercase())
            .addQueryParameter("subs_per_page", "30")
            .build()
        val body = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            response.body!!.string()
        }
        val json = JsonParser.parseString(body).asJsonObject
        if (json.get("status")?.asBoolean != true) throw IOException(json.get("error")?.asString ?: "refused")
        return json.getAsJsonArray("subtitles")?.map { it.asJsonObject }.orEmpty().map { s ->
            Subtitle(
                label = s.get("release_name")?.asString ?: s.get("name").asString,
                subtitleUrl = "https://dl.subdl.com" + s.get("url").asString,
                language = (s.get("language")?.asString ?: query.preferredLanguage).lowercase(),
                category = if (s.get("hi")?.asBoolean == true) "HI" else null,
                encoding = null,
                provider = "",
            )
        }
    }
}
