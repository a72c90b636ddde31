/*
 * The app's anime data, through the anime scraper's API, and the new-episode check of a tracked
 * anime.
 */
package app.anime.provider

import app.coroutine2.ArchiveItem
import app.flow.ConfigKeys
import app.flow.dataStore
import com.app.alnezo.data.remote.model.HiAnimeAnime
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.alnezo.data.remote.model.HiAnimeEpisodesData
import com.app.alnezo.data.remote.model.HiAnimeResponse
import com.app.alnezo.data.updates.NewEpisodeBaseline
import com.app.alnezo.data.updates.NewEpisodeHit
import com.app.mlounge.data.remote.model.EpornerSearchDetails
import repository.VideoSearchMode
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.mlounge.data.providers.ProviderRegistry
import com.app.mlounge.data.providers.StreamProvider
import com.app.mlounge.data.updates.ShowCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

class AnimeRepository(
    val scraper: AnimeScraper,
    val tmdb: TmdbRepository,
    val api: GamesApi,
    val adult: AdultApi,
    val settings: ConfigKeys,
    val httpClient: OkHttpClient,
) {
    /** The HTTP client that ROMs are fetched with (RomDownloader). */
    val client: Lazy<OkHttpClient> = lazy { httpClient }

    /** The settings under the name that MultiTaskLambda's anime source search reads them by. */
    val preferences: ConfigKeys get() = settings

    /** The games API under the name that the game statistics are read by. */
    val chqApi: GamesApi get() = api

    suspend fun searchAnime(query: String, page: Int): HiAnimeResponse<AnimeSearchPage> = scraper.search(query, page)

    suspend fun searchGames(platform: String, query: String, page: Int): GameSearchPage = api.search(platform, query, page)

    /** The categories of the adult catalogue, each a search by its words. */
    fun adultCategories(): List<CategoryRequest> = ADULT_CATEGORIES

    /** A page of adult videos: the query within the category's words, or the category alone. */
    suspend fun searchVideosByCategory(category: CategoryRequest?, query: String, page: Int): EpornerSearchDetails? {
        val words = listOfNotNull(category?.query?.takeIf { it.isNotBlank() }, query.takeIf { it.isNotBlank() }).joinToString(" ")
        return adult.search(words.ifEmpty { "all" }, page)
    }


    /** The anime genres as the anime list's genre loader reads them (data.genres), fetched each time it runs. */
    suspend fun getIxrivoGenresPeriodic(): HiAnimeResponse<HiAnimeGenres> =
        scraper.getGenres().let { HiAnimeResponse(it.success, HiAnimeGenres(it.data.orEmpty())) }

    /** One page of the anime of a genre and type ("tv", "movie", ...). */
    suspend fun browse(genre: String, type: String, page: Int): List<HiAnimeDetailData> =
        scraper.getGenre(genre.lowercase().replace(' ', '-'), type, page).data?.animes.orEmpty()

    /** An anime's detail by its id; null when the scraper has none. */
    suspend fun animeDetail(animeId: String): HiAnimeAnime? = scraper.getAnimeDetail(animeId).data?.anime

    /** One adult video by its id. */
    suspend fun videoDetail(videoId: String): EpornerVideoDetail = adult.video(videoId)

    suspend fun episodes(data: HiAnimeDetailData, language: String?): List<HiAnimeEpisode> =
        fetchEpisodes(data.id).data?.episodes.orEmpty()

    /** The TMDB seasons of the show that TMDB finds under the anime's name. */
    suspend fun seasons(data: HiAnimeDetailData): List<TmdbSeason> {
        val name = data.name ?: data.jname ?: return emptyList()
        return tmdb.findSeasons(name)
    }

    /**
     * One page of a platform's games, 20 a page, narrowed by the query and the genre when they are
     * given, and the page count; no games and no pages while the ROM host can't be reached.
     */
    suspend fun fetchGames(platform: GamePlatform, page: Int, query: String? = null, genre: String? = null): Pair<List<ArchiveItem>, Int> =
        orElse(emptyList<ArchiveItem>() to 0) {
            val result = api.getGames(platform.id, page, 20, query?.trim()?.ifEmpty { null }, genre?.ifEmpty { null })
            result.games to result.totalPages
        }

    suspend fun isFlagged(platform: GamePlatform): Boolean = orElse(false) { api.getStatus(platform.id).flagged }

    /** One game's detail on a platform. */
    suspend fun getGameDetail(platform: String, id: String): GameDetailResponse = api.getGame(platform, id)

    /** The open body of a game's ROM from the ROM host; a failed download throws with its status. */
    suspend fun fetchRom(platform: String, romName: String): ResponseBody = withContext(Dispatchers.IO) {
        RomDownloader(this@AnimeRepository, platform, romName).download() ?: error("ROM download failed")
    }

    private suspend fun <T> orElse(fallback: T, call: suspend () -> T): T = try {
        call()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        fallback
    }

    suspend fun fetchEpisodes(slug: String): HiAnimeResponse<HiAnimeEpisodesData> = scraper.getAnimeEpisodes(slug)

    /**
     * Compares the anime's episode count with the baseline under "anime:<slug>" in entries and
     * updates that baseline. An anime checked within the last 20 hours is skipped; one seen for
     * the first time only gets a baseline; a grown count gives a hit with the number of new
     * episodes.
     */
    suspend fun findNewEpisodes(slug: String, entries: MutableMap<String, NewEpisodeBaseline>, now: Long): NewEpisodeHit? {
        val key = "anime:$slug"
        val baseline = entries[key]
        if (baseline != null && now - baseline.checkedAt < 72_000_000L) return null
        val count = runCatching { fetchEpisodes(slug).data?.episodes?.size }.getOrNull() ?: 0
        if (count <= 0) return null
        if (baseline == null) {
            entries[key] = NewEpisodeBaseline(count, count, 0, null, now)
            return null
        }
        entries[key] = baseline.copy(observed = count, checkedAt = now)
        if (count <= baseline.observed) return null
        // As the anime scan of com/app/alnezo/data/updates does: the detail names the anime and
        // gives its poster; without it the slug is the title.
        val info = runCatching { animeDetail(slug)?.info }.getOrNull()
        return NewEpisodeHit(key = key, kind = ShowCategory.ANIME, title = info?.name.orEmpty().ifBlank { slug }, newCount = count - baseline.observed, posterUrl = info?.poster, slug = slug)
    }

    /**
     * The stream providers to ask, from the registry the app loads at start: every one, or, when
     * the user's selection is on (filtered) and not forced, those the settings' switches left on.
     */
    suspend fun search(mediaType: String, force: Boolean, filtered: Boolean): List<StreamProvider> {
        val all = ProviderRegistry.getProviders().values.toList()
        if (force || !filtered) return all
        val disabled = settings.disabledSources.first()
        return all.filter { it.name !in disabled }
    }

    /** The names of the stream providers that the app loaded at start. */
    val providers: Set<String> get() = ProviderRegistry.getProviders().keys

    /** Whether adult titles are on: the settings' ADULT_TV, on while it was never set. */
    suspend fun isAdultEnabled(): Boolean = settings.context.dataStore.data.first()[ConfigKeys.ADULT_TV] ?: true

    /** True while no provider is switched off. */
    suspend fun isEnabled(): Boolean = settings.searchFlow.first().isNullOrBlank()

    /**
     * Every provider's answer for a movie, or an episode of a show, as each one comes: one
     * ProviderResult per provider, with no streams for one that fails or runs out of time.
     */
    fun findStreams(mediaType: String, id: String, season: Int, episode: Int): Flow<ProviderResult> = channelFlow {
        val filtered = !settings.searchFlow.first().isNullOrBlank()
        search(mediaType, false, filtered).forEach { provider ->
            // A movie's provider gets its 120 s slot (androidx.lifecycle.j0_2's runProviderWithSlot), an episode's TimedProviderSkipLambda.
            if (mediaType == "movie") {
                launch { androidx.lifecycle.j0_2(provider, this@channelFlow, this@AnimeRepository, id, 11).invoke(this) }
            } else {
                launch { TimedProviderSkipLambda(season, episode, provider, id, this@channelFlow, this@AnimeRepository).run() }
            }
        }
    }

    companion object {
        /** One page of the adult catalogue's search for the words, in the mode's order (MultiTaskLambda case 7). */
        @JvmStatic
        suspend fun searchVideos(repository: AnimeRepository, mode: VideoSearchMode, query: String, page: Int): EpornerSearchDetails? =
            repository.adult.search(query.ifBlank { "all" }, page, order = mode.order)

        /** The live TV providers, key to label, in the order the live TV screen offers them. */
        @JvmField
        val providers: List<Pair<String, String>> = listOf(
            "ntv" to "NTV", "tvgen" to "Portals", "sports" to "Sports", "plutotv" to "Pluto TV", "iptvorg" to "IPTV-org", "earthcam" to "EarthCam", "custom" to "Custom",
        )

        private val ADULT_CATEGORIES = listOf(
            CategoryRequest("all", "All", ""), CategoryRequest("hd", "HD", "hd"), CategoryRequest("amateur", "Amateur", "amateur"),
        )
    }
}

/** The anime genres, as the genre loader reads them. */
data class HiAnimeGenres(val genres: List<String>)
