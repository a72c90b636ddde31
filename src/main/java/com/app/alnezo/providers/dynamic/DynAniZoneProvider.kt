/*
 * Finds a stream for one anime episode by scraping a site's search page and then its episode page.
 * getStreams turns the request into anime titles through deps and fetches the search page for each
 * title. On each page jsString pulls out the raw JS literal passed to JSON.parse, and decodeArg
 * turns it into a Gson tree. The chosen entry's slug builds the episode URL, and that page's
 * player argument goes through the same jsString and decodeArg path to give the stream src. Every
 * request shares one header map, which is also attached to the returned stream.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * AniZone (anizone.to) — anime-only provider. Search is title → slug-match;
 * the episode page's vidstack player argument carries the stream `src`.
 */
class DynAniZoneProvider(
    private val deps: ProviderDeps,
) : DynProvider {

    override val name = "AniZone"

    private val gson = Gson()

    /**
     * Sent on every page fetch and passed on with the stream, so playback requests carry the same
     * User-Agent, Referer and Origin as the scraping did.
     */
    private val headers = mapOf(
        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
        "Referer" to "$BASE/",
        "Origin" to BASE,
    )

    companion object {
        private const val BASE = "https://anizone.to"
        private const val TAG = "AniZone"
        // MAX_TITLES caps how many distinct request titles are searched. MAX_RESULTS caps the
        // returned list, which this code fills with at most one stream.
        private const val MAX_RESULTS = 8
        private const val MAX_TITLES = 4

        // Placeholder that marks double-escaped \uXXXX sequences while the
        // single-escaped ones are decoded. Contains no backslash and no quote.
        private const val SENTINEL = "\u0001U\u0001"

        // Both markers end at the literal's opening quote, so jsString starts reading at the first
        // character after the match.
        private val ITEMS =
            Regex("""items\s*:\s*JSON\.parse\('""", RegexOption.IGNORE_CASE)
        private val PLAYER =
            Regex("""vidstackPlayer\s*\(\s*JSON\.parse\('""", RegexOption.IGNORE_CASE)

        // decodeArg applies these in order. DOUBLE_ESCAPED goes first so those sequences are
        // hidden from SINGLE_ESCAPED. RESTORED then turns each one back into a single JSON escape.
        private val DOUBLE_ESCAPED = Regex("""\\\\u([0-9a-fA-F]{4})""")
        private val SINGLE_ESCAPED = Regex("""\\u([0-9a-fA-F]{4})""")
        private val RESTORED = Regex("""\u0001U\u0001([0-9a-fA-F]{4})""")

        // Strips tails such as " - 2nd Season" or ": 1st & 2nd Cour". For example "foo - 2nd
        // season" loses " - 2nd season" and becomes "foo".
        private val SEASON_SUFFIX = Regex(
            """\s*[-–—:]\s*\d+(?:st|nd|rd|th)?\s*(?:&|\+)?\s*\d*(?:st|nd|rd|th)?\s*(?:stage|cour|part|season).*$""",
            RegexOption.IGNORE_CASE,
        )
        private val PART_SUFFIX =
            Regex("""\s*[-–—:]\s*part\s+[ivx\d]+.*$""", RegexOption.IGNORE_CASE)
        private val SEASON_WORD =
            Regex("""\s*[-–—:]\s*season\s+\d+.*$""", RegexOption.IGNORE_CASE)
        private val YEAR_SUFFIX = Regex("""\s*\(\d{4}\)$""")
        private val NON_ALNUM = Regex("""[^a-z0-9]""")
        private val SPACES = Regex("""\s+""")
        private val SLASHES = Regex("""\\+/""")

        // Double-escaped (\\uXXXX) sequences end up as JSON escapes for Gson;
        // single-escaped (\uXXXX) ones are decoded to the character directly.
        @JvmStatic fun wrapWithSentinel(result: MatchResult): CharSequence {
            return SENTINEL + result.groupValues[1]
        }

        @JvmStatic fun prefixEscape(result: MatchResult): CharSequence {
            return "\\u" + result.groupValues[1]
        }

        @JvmStatic fun hexToChar(result: MatchResult): CharSequence {
            return result.groupValues[1].toInt(16).toChar().toString()
        }
    }

    /**
     * Normalizes a title for exact set comparison. For example "Attack on Titan: Season 2 (2017)"
     * misses SEASON_SUFFIX because no digit follows the colon. SEASON_WORD then strips ": season 2
     * (2017)", which leaves "attack on titan". Null or blank input gives "".
     */
    private fun clean(raw: String?): String {
        if (raw.isNullOrBlank()) return ""
        var title = raw.lowercase()
        title = title.replace(SEASON_SUFFIX, "")
        title = title.replace(PART_SUFFIX, "")
        title = title.replace(SEASON_WORD, "")
        title = title.replace(YEAR_SUFFIX, "")
        title = title.replace(NON_ALNUM, " ")
        return title.replace(SPACES, " ").trim()
    }

    private fun decodeArg(raw: String?): JsonElement? {
        if (raw.isNullOrEmpty()) return null
        var arg = raw
        arg = arg.replace(DOUBLE_ESCAPED, ::wrapWithSentinel)
        arg = arg.replace(SINGLE_ESCAPED, ::hexToChar)
        arg = arg.replace(RESTORED, ::prefixEscape)
        return try {
            gson.fromJson(arg, JsonElement::class.java)
        } catch (e: Exception) {
            deps.log(TAG, "decodeArg failed: ${e.message}")
            null
        }
    }

    private fun fetch(url: String): String? {
        return try {
            val reqBuild = Request.Builder().url(url)
            for ((k, v) in headers) reqBuild.header(k, v)
            // The return null inside use exits fetch itself; use still closes the response first.
            getClient().newCall(reqBuild.build()).execute().use { resp ->
                if (!resp.isSuccessful) {
                    deps.log(TAG, "HTTP ${resp.code} ${url.takeLast(38)}")
                    return null
                }
                resp.body.string()
            }
        } catch (e: Exception) {
            deps.log(TAG, "GET failed: ${e.message}")
            null
        }
    }

    private fun getClient(): OkHttpClient = deps.http()

    /**
     * Find a single-quoted JS string literal whose opening quote sits just after
     * [marker], honoring `\`-escapes, and return its raw contents. An escape pair
     * is copied as a whole so an escaped quote never ends the literal.
     */
    private fun jsString(html: String, marker: Regex): String? {
        val m = marker.find(html) ?: return null
        var i = m.range.last + 1
        val sb = StringBuilder()
        while (i < html.length) {
            val c = html[i]
            // A backslash is copied together with the next character, so \' never ends the
            // literal. A backslash as the very last character falls through, is copied plainly,
            // and leaves the literal unterminated.
            if (c == '\\' && i + 1 < html.length) {
                sb.append(c).append(html[i + 1])
                i += 2
                continue
            }
            if (c == '\'') return sb.toString()
            sb.append(c)
            i++
        }
        deps.log(TAG, "unterminated JS string")
        return null
    }

    /**
     * Entry point: resolves the anime, searches AniZone by title, picks the best
     * matching entry and reads the episode's player source. Any failure is logged
     * and yields an empty list.
     */
    override suspend fun getStreams(
        tmdbId: String,
        mediaType: String,
        season: Int?,
        episode: Int?,
    ): List<ApiChqStream> = withContext(Dispatchers.IO) {
        try {
            val streams = mutableListOf<ApiChqStream>()
            // Only TV episodes are handled; a movie or a missing episode number returns the empty
            // list.
            if (mediaType != "tv") return@withContext streams
            val ep = episode ?: return@withContext streams
            // Resolve to the anime entry for this season+episode.
            val resolved = try {
                deps.resolveAnime(tmdbId, season, ep)
            } catch (e: Exception) {
                null
            } ?: return@withContext streams
            // A failed details lookup only drops the fallback title, so the resolved title alone
            // can still drive the search.
            val show = try {
                deps.getDetails(tmdbId, "tv")
            } catch (e: Exception) {
                null
            }
            // The resolved anime title comes first, so it is searched first and leads in reqClean.
            val titles = listOfNotNull(resolved.finalTitle, show?.title)
                .map { it.trim() }
                .filter { it.isNotEmpty() }.distinct()
            if (titles.isEmpty()) return@withContext streams

            // Search until we have a prioritized few anime hits (pool).
            val pool = ArrayList<JsonElement>()
            val seen = HashSet<String>()
            for (title in titles.take(MAX_TITLES)) {
                val encoded = URLEncoder.encode(title, "UTF-8")
                val html = fetch("$BASE/anime?search=$encoded") ?: continue
                val doc = decodeArg(jsString(html, ITEMS)) ?: continue
                if (!doc.isJsonArray) continue
                for (e in doc.asJsonArray) {
                    if (!e.isJsonObject) continue
                    val slug = textOrNull(e.asJsonObject, "slug") ?: continue
                    // seen.add is false for a slug already pooled, so a show found under two
                    // titles is kept once. Entries without a slug are skipped.
                    if (seen.add(slug)) pool.add(e)
                }
                // Three unique hits are enough, and later titles are not searched.
                if (pool.size >= 3) break
            }
            if (pool.isEmpty()) {
                deps.log(TAG, "no anime hit for ${titles.first()}"); return@withContext streams
            }

            // Pick the first hit whose titles match any request title, else the first hit.
            val reqClean = titles.map { clean(it) }.filter { it.isNotEmpty() }.toSet()
            fun matches(e: JsonElement): Boolean {
                val cands = ArrayList<String>()
                textOrNull(e.asJsonObject, "main_title")?.let { cands.add(it) }
                objectOrNull(e.asJsonObject, "title_list")?.let { tl ->
                    for ((_, v) in tl.entrySet()) {
                        // Only primitive values of title_list count, and its keys are ignored.
                        if (v.isJsonPrimitive) cands.add(v.asString)
                    }
                }
                val got = cands.map { clean(it) }.filter { it.isNotEmpty() }
                return got.any { it in reqClean }
            }
            // With no title match the first pooled hit is used, which comes from the earliest
            // title searched.
            val entry = pool.firstOrNull { matches(it) } ?: pool.first()
            val slug = textOrNull(entry.asJsonObject, "slug") ?: return@withContext streams

            // Stream source from the episode page.
            val epHtml = fetch("$BASE/anime/$slug/$episode") ?: return@withContext streams
            val playerArg = decodeArg(jsString(epHtml, PLAYER)) ?: return@withContext streams
            if (!playerArg.isJsonObject) return@withContext streams
            // The player argument is read after decodeArg, which has already resolved the JSON
            // escapes. SLASHES then removes any slash escaping left in src.
            val src = textOrNull(playerArg.asJsonObject, "src")?.replace(SLASHES, "/")
                ?: return@withContext streams
            // A relative or empty src is rejected, so only absolute http or https URLs become
            // streams.
            if (!src.startsWith("http")) return@withContext streams
            val type = streamTypeOf(src, null)
            deps.log(TAG, "resolved master for $tmdbId/$episode ($slug)")
            streams.add(
                ApiChqStream(
                    title = name,
                    url = src,
                    quality = "Auto",
                    container = type,
                    streamType = type,
                    null,
                    headers = headers,
                )
            )
            streams.take(MAX_RESULTS)
        } catch (e: Exception) {
            // Any unexpected exception, including a non-object search entry hit by asJsonObject in
            // matches, ends in an empty list after logging.
            deps.log(TAG, "Error: ${e.message}"); emptyList<ApiChqStream>()
        }
    }
}
