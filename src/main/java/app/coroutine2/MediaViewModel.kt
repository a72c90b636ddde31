/*
 * Holds state for a paged media list and a details screen, exposing each private MutableStateFlow
 * as a read-only StateFlow for the UI. Construction marks the model initialized, starts a first
 * refresh, and watches canRefresh to request trending movies when it becomes true and a query
 * value exists. refresh replaces the movie list, while loadNextPage appends to it and removes
 * duplicates. Both share currentPage and totalPages to decide when paging stops. fetchTrailerUrl
 * picks a YouTube video from a detail response and resolves a playable URL, keeping isPlaying
 * raised meanwhile.
 */
package app.coroutine2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.anime.provider.FavoriteStore
import app.anime.provider.SettingsRepository
import app.anime.provider.TmdbRepository
import app.anime.provider.TraktSyncRepository
import app.data.stream.StreamResolver
import app.flow.ConfigKeys
import app.flow.TransformedFlow
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.db.entity.GameDownloadItem

class MediaViewModel(
    @JvmField val imageUrlBuilder: TmdbRepository,
    cacheManager: AnimeRepository,
    private val preferences: TraktSyncRepository,
    settingKeys: ConfigKeys,
    val streamResolver: StreamResolver,
    val mediaRepository: SettingsRepository,
    favoriteStore: FavoriteStore,
    @SuppressLint("StaticFieldLeak") private val context: Context,
) : ViewModel() {

    // ── List state ────────────────────────────────────────────────────────────
    val mediaByKey: StateFlow<Map<String, Any?>> = mediaRepository.contentFeed
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
    /**
     * Like mediaByKey, this is shared only while collected and stays alive five seconds after the
     * last collector leaves. It reads as an empty set until the store emits.
     */
    val favoriteIds: StateFlow<Set<Int>> = favoriteStore.ids
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    private val mutableMovies = MutableStateFlow<List<TmdbMovie>>(emptyList())
    val movies: StateFlow<List<TmdbMovie>> = mutableMovies.asStateFlow()

    private val mutableItems = MutableStateFlow<List<Any?>>(emptyList())
    val items: MutableStateFlow<List<Any?>> get() = mutableItems

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    private val mutableLoadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = mutableLoadingMore.asStateFlow()

    private val mutableTrailerUrl = MutableStateFlow<String?>(null)
    val trailerUrl: StateFlow<String?> = mutableTrailerUrl.asStateFlow()

    val mutableGenre = MutableStateFlow<TmdbGenre?>(null)
    val genre: StateFlow<TmdbGenre?> = mutableGenre.asStateFlow()

    val mutableSortOrder = MutableStateFlow("popularity.desc")
    val sortOrder: StateFlow<String> = mutableSortOrder.asStateFlow()

    /** The discover filters beside genre and sort: release year, lowest rating, original language. */
    val mutableReleaseYear = MutableStateFlow<Int?>(null)
    val releaseYear: StateFlow<Int?> = mutableReleaseYear.asStateFlow()
    val mutableMinRating = MutableStateFlow<Double?>(null)
    val minRating: StateFlow<Double?> = mutableMinRating.asStateFlow()
    val mutableLanguage = MutableStateFlow<String?>(null)
    /** Whether adult titles are listed too (the genre filter bar's switch). */
    val mutableIncludeAdult = MutableStateFlow(false)
    val language: StateFlow<String?> = mutableLanguage.asStateFlow()

    /** TMDB's movie genres, for the filter bar. */
    private val mutableGenres = MutableStateFlow<List<TmdbGenre>>(emptyList())
    val genres: StateFlow<List<TmdbGenre>> = mutableGenres.asStateFlow()

    /** How far each movie has been watched, by TMDB id (progress rows "movie:<id>"). */
    val progressById: StateFlow<Map<Int, Float>> = mediaRepository.contentFeed
        .map { rows -> rows.values.mapNotNull { r -> r.contentKey.removePrefix("movie:").takeIf { r.contentKey.startsWith("movie:") }?.toIntOrNull()?.let { it to r.progress } }.toMap() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    private val mutableInitialized = MutableStateFlow(false)
    val initialized: StateFlow<Boolean> = mutableInitialized.asStateFlow()

    /**
     * Both start at 1, so loadNextPage does nothing until a fetch reports more than one page. For
     * example, page 1 of 3 allows loading, while page 3 of 3 stops it.
     */
    private var currentPage = 1
    private var totalPages = 1

    // ── Settings-derived state ───────────────────────────────────────────────
    val canRefresh = combine(
        settingKeys.syncFlow,
        settingKeys.networkFlow,
    ) { sync, network -> BooleanCombineLambda(1, sync, network).combine() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val bannerFlow = settingKeys.bannerFlow
    val distinctQueryFlow = TransformedFlow(settingKeys.queryFlow, 16)
        .distinctUntilChanged()

    // ── Details state ────────────────────────────────────────────────────────
    private val mutableDetail = MutableStateFlow<TmdbMovieDetailResponse?>(null)
    val detail: StateFlow<TmdbMovieDetailResponse?> = mutableDetail.asStateFlow()
    /** The detail state that leaving the details screen clears (DisposableAction kind 1). */
    val details: MutableStateFlow<TmdbMovieDetailResponse?> get() = mutableDetail

    private val mutableIsFavorite = MutableStateFlow(false)
    val isFavorite: StateFlow<Boolean> = mutableIsFavorite.asStateFlow()

    private val mutableIsPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = mutableIsPlaying.asStateFlow()

    private val mutableCast = MutableStateFlow<List<Any?>>(emptyList())
    val cast: StateFlow<List<Any?>> = mutableCast.asStateFlow()

    /** The ids of the movies whose trailer is being looked up. */
    val mutableIsSaved = MutableStateFlow<Set<Int>>(emptySet())

    /** True while a movie's detail loads. */
    private val mutableDetailLoading = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = mutableDetailLoading.asStateFlow()

    /** The titles ("movie_<id>") whose one-click play is resolving. */
    val playback = ResolvingTitles()

    init {
        viewModelScope.launch { mutableInitialized.value = true }
        viewModelScope.launch { runCatching { mutableGenres.value = imageUrlBuilder.api.getMovieGenres().genres.orEmpty() } }
        // The list loads on every construction without the UI having to ask.
        refresh()

        viewModelScope.launch {
            // canRefresh is a StateFlow, so this sees its current value first and then only
            // changes. Trending movies are fetched at start if it is already true, and again on
            // each switch from false to true, but only when queryValue is non-null.
            canRefresh.collect { ready ->
                if (ready && preferences.queryValue() != null) {
                    preferences.fetchTrendingMovies(1)
                }
            }
        }
    }

    // Loads the next page unless a load is running or the last page is reached
    fun loadNextPage() {
        if (mutableLoadingMore.value || currentPage >= totalPages) return
        viewModelScope.launch {
            mutableLoadingMore.value = true
            runCatching {
                val pageData = fetchPage(currentPage + 1)
                currentPage = pageData.page
                totalPages = pageData.totalPages
                // Appends the new page and drops entries equal to ones already present, keeping
                // first occurrences in their order.
                mutableMovies.value = (mutableMovies.value + pageData.results).distinct()
                mutableError.value = null
            }.onFailure { mutableError.value = it.message ?: "Failed to load more media" }
            // Cleared after both success and failure, so a later call is not blocked by the guard.
            mutableLoadingMore.value = false
        }
    }

    /** Loads the list afresh from its first page (the movies section's retry). */
    fun loadMovies() = refresh()

    fun refresh() {
        // A refresh requested while one is already running is ignored.
        if (mutableRefreshing.value) return
        // Reset at once, before the fetch finishes; the fetch then overwrites it with the page it
        // actually returned.
        currentPage = 1
        viewModelScope.launch {
            mutableRefreshing.value = true
            runCatching {
                val pageData = fetchPage(1)
                currentPage = pageData.page
                totalPages = pageData.totalPages
                // Replaces the list rather than appending, so pages loaded earlier are dropped.
                mutableMovies.value = pageData.results
                mutableError.value = null
            }.onFailure { mutableError.value = it.message ?: "Failed to load media" }
            mutableRefreshing.value = false
        }
    }

    /** A page of the list under the current section, genre, sort and filters. */
    private suspend fun fetchPage(page: Int): TmdbPagedResponse<TmdbMovie> {
        val (from, to) = releaseDateRange(this)
        return mediaRepository.fetchMediaPage(
            mutableGenre.value?.id, page, mutableSortOrder.value, from, to,
            mutableReleaseYear.value, mutableMinRating.value, mutableLanguage.value, mutableIncludeAdult.value,
        )
    }

    /** The grid reports its last visible item: within four of the end, the next page loads. */
    fun onLastVisibleItem(lastVisible: Int, size: Int) {
        if (size > 0 && lastVisible >= size - 4) loadNextPage()
    }

    fun loadMore() = loadNextPage()

    /** Loads a movie's detail with its credits, similar movies, videos and release dates. */
    fun loadMovie(movieId: Int) {
        viewModelScope.launch {
            mutableDetailLoading.value = true
            runCatching { imageUrlBuilder.api.getMovieDetail(movieId, "credits,similar,videos,release_dates") }
                .onSuccess { mutableDetail.value = it; mutableError.value = null }
                .onFailure { mutableError.value = it.message ?: "Failed to load movie" }
            mutableDetailLoading.value = false
        }
    }

    /** Adds the movie to the active profile's favourites (its watchlist row "movie_<id>") or takes it out again. */
    fun toggleFavourite(detail: TmdbMovieDetailResponse) {
        viewModelScope.launch {
            preferences.syncShow(
                GameDownloadItem(
                    profileId = "", contentId = "movie_${detail.id}", contentType = "movie", title = detail.title.orEmpty(),
                    posterPath = detail.posterPath, externalId = detail.id.toString(),
                ),
            )
        }
    }

    fun clearDetail() {
        mutableDetail.value = null
    }

    /** The stream of the movie's trailer, as fetchTrailerUrl resolves it from the movie's videos, or null. */
    suspend fun fetchTrailerKey(movieId: Int): String? {
        mutableIsSaved.value = mutableIsSaved.value + movieId
        mutableIsFavorite.value = true
        return try {
            // Returns on the main thread, whichever thread the resolve ends on (a test's effects run unconfined).
            withContext(Dispatchers.Main.immediate) {
                fetchTrailerUrl(mutableDetail.value?.takeIf { it.id == movieId && it.videos != null }
                    ?: imageUrlBuilder.api.getMovieDetail(movieId, "videos"))
            }
        } catch (e: Exception) {
            null
        } finally {
            mutableIsSaved.value = mutableIsSaved.value - movieId
            mutableIsFavorite.value = false
        }
    }

    /**
     * Returns null when the response has no YouTube video or when resolving throws. Otherwise it
     * returns the resolver's URL, which may itself be null.
     */
    suspend fun fetchTrailerUrl(detail: TmdbMovieDetailResponse): String? {
        // Prefer a YouTube trailer with a key, else fall back to the first YouTube video
        val youtubeKey = detail.videos?.results
            ?.firstOrNull { it.site?.lowercase(Locale.ROOT) == "youtube" && it.type?.lowercase(Locale.ROOT) == "trailer" }
            ?.key
            ?: (detail.videos?.results
                ?.firstOrNull { it.site?.lowercase(Locale.ROOT) == "youtube" } ?: return null).key

        // isPlaying is true only while the resolver call runs; finally clears it on a result, a
        // null and an exception alike.
        mutableIsPlaying.value = true
        return try {
            val resolution = streamResolver.resolve(
                videoId    = "https://www.youtube.com/watch?v=$youtubeKey",
                sourceName = "",
                high       = false,
            )
            resolution?.url
        } catch (e: Exception) {
            null
        } finally {
            mutableIsPlaying.value = false
        }
    }

    companion object {
        /**
         * True only once init has set the flag and canRefresh currently reads true. canRefresh is
         * started eagerly, so its value is current here.
         */
        fun isReady(vm: MediaViewModel) = vm.mutableInitialized.value && vm.canRefresh.value

        @SuppressLint("SimpleDateFormat")
        fun releaseDateRange(vm: MediaViewModel): Pair<String?, String?> {
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val today = Calendar.getInstance()
            // todayStr is formatted before any branch moves today with add, so it still holds the
            // current date.
            val todayStr = fmt.format(today.time)
            // Genre id -1 gives a range from today to today plus 21 days, and -2 gives 45 days ago
            // through today. Otherwise only a release-date-descending sort gets today as its upper
            // bound; every other case leaves both ends null.
            return when (vm.mutableGenre.value?.id) {
                -1 -> Pair(todayStr, today.apply { add(Calendar.DAY_OF_YEAR, 21) }.let { fmt.format(it.time) })
                -2 -> Pair(today.apply { add(Calendar.DAY_OF_YEAR, -45) }.let { fmt.format(it.time) }, todayStr)
                else -> if (vm.mutableSortOrder.value == "primary_release_date.desc") Pair<String?, String?>(null, todayStr) else Pair<String?, String?>(null, null)
            }
        }

        @JvmStatic
        fun posterUrl(vm: MediaViewModel, posterPath: String): String {
            // Delegates to imageUrlBuilder with the fixed size w500.
            return TmdbRepository.imageUrl(posterPath, "w500")
        }
    }


}

/** Titles whose one-click play is resolving, by key ("movie_<id>"). */
class ResolvingTitles {
    private val keys = MutableStateFlow<Set<String>>(emptySet())

    fun isPlaying(key: String): Flow<Boolean> = keys.map { key in it }.distinctUntilChanged()
}
