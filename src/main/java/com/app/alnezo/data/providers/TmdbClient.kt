/*
 * Looks up TMDB data with blocking OkHttp calls run on the IO dispatcher. It can find an IMDb id
 * from a movie title and year, or fetch a title and year by TMDB id. Results are kept in in-memory
 * concurrent maps for the client's lifetime. Failed or empty lookups return null and are not
 * cached.
 */
package com.app.mlounge.data.providers

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

private const val BASE = "https://api.themoviedb.org/3"

class TmdbClient(private val client: OkHttpClient) {

    private val gson = Gson()
    private val imdbCache = ConcurrentHashMap<String, String>() // tmdbId -> imdbId
    private val detailsCache = ConcurrentHashMap<String, TmdbDetails>() // "tv:123" -> details

    suspend fun searchImdbId(title: String, year: String?): String? =
        withContext(Dispatchers.IO) {
            val encoded = URLEncoder.encode(title, "UTF-8")
            // The year is used only when it has at least four characters, and it is cut to four,
            // so "2019-05-01" gives 2019 and "19" drops the filter.
            val yearFilter = year?.takeIf { it.length >= 4 }?.take(4)
            val primaryYearParam = yearFilter?.let { "&primary_release_year=$it" }.orEmpty()

            val paths = listOf(
                "/search/movie?query=$encoded$primaryYearParam",
                "/search/movie?query=$encoded", // retry without year
            )
            // The search filtered by year runs first. The bare query runs if that one fails or
            // yields no IMDb id, so a wrong year can still find a match.
            for (path in paths) {
                val search = runCatching {
                    client.newCall(Request.Builder().url("$BASE$path&language=en-US").build()).execute().use { response ->
                        if (response.isSuccessful) gson.fromJson(response.body?.string(), JsonObject::class.java) else null
                    }
                }.getOrNull() ?: continue
                // Only the top search hit is used. A cached IMDb id for that hit skips the
                // external_ids request.
                val tmdbId = search.getAsJsonArray("results")
                    ?.firstOrNull()?.asJsonObject?.get("id")
                    ?.takeIf { !it.isJsonNull }?.asString
                    ?: continue
                imdbCache[tmdbId]?.let { return@withContext it }
                val detail = runCatching {
                    client.newCall(buildRequest("$BASE/movie/$tmdbId/external_ids")).execute().use { response ->
                        if (response.isSuccessful) gson.fromJson(response.body?.string(), JsonObject::class.java) else null
                    }
                }.getOrNull()
                // A null or empty imdb_id counts as no match and moves on to the next search path.
                val imdb = detail?.get("imdb_id")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
                if (imdb != null) {
                    imdbCache[tmdbId] = imdb
                    return@withContext imdb
                }
            }
            null
        }

    suspend fun fetchDetails(id: String, type: String?): TmdbDetails? = withContext(Dispatchers.IO) {
        // The type is part of the key, so "tv:1" and "any:1" are cached separately even for the
        // same id.
        val key = "${type ?: "any"}:$id"
        detailsCache[key]?.let { return@withContext it }

        val isTv = type == "tv"
        val path = if (isTv) "/tv/$id" else "/movie/$id"
        val detail = runCatching {
            client.newCall(buildRequest("$BASE$path")).execute().use { response ->
                if (response.isSuccessful) gson.fromJson(response.body?.string(), JsonObject::class.java) else null
            }
        }.getOrNull() ?: return@withContext null

        // TV details read name before title and movies read title first; with no type given, a
        // response that has name is treated like TV.
        val title = if (isTv || (type == null && detail.has("name")))
            detail.get("name")?.asString ?: detail.get("title")?.asString
        else
            detail.get("title")?.asString ?: detail.get("name")?.asString

        val yearKey = if (isTv) "first_air_date" else "release_date"
        // A missing date becomes an empty string, which yields a null year instead of a failure.
        val dateStr = detail.get(yearKey)?.takeIf { !it.isJsonNull }?.asString ?: ""

        val result = TmdbDetails(
            title = title ?: return@withContext null,
            year = dateStr.take(4).toIntOrNull(),
        )
        detailsCache[key] = result
        result
    }

    /**
     * Appends language as the first query parameter, so the URL passed in must not already contain
     * a query.
     */
    private fun buildRequest(url: String) = Request.Builder()
        .url("$url?language=en-US")
        .build()

}
