/*
 * The search screen's view model: one query searched across movies, TV shows, anime, three retro
 * platforms, music albums and adult videos. Each category keeps its results and its paging
 * position here; SearchAllSources fetches the next page of every enabled category and appends it.
 * search starts a new query, loadMore continues the current one; a running search is cancelled by
 * the next. The search screen's filter modes (SearchFilterAction) show these lists: 0 movies, 1 TV
 * shows, 2 anime, 3 the games of the console that tabMode picks (0 SNES, 1 Sega Genesis, else NES),
 * 4 music albums, 5 adult videos and 6 the TMDB search of androidx.lifecycle.j0_2 (case 14).
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.anime.provider.CategoryRequest
import app.anime.provider.ProviderRegistry
import app.anime.provider.TmdbRepository
import app.db.query.SyncEvents
import app.flow.ConfigKeys
import app.profile.ProfileManager
import com.app.mlounge.data.providers.DurationFilter
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.alnezo.data.iptv.ChannelLogoManager
import com.app.mlounge.data.remote.api.ChqNtvApi
import com.app.mlounge.data.remote.api.NtvApi
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    val tmdbRepository: TmdbRepository,
    val animeRepository: AnimeRepository,
    val providerRegistry: ProviderRegistry,
    val channelDao: SyncEvents,
    val profileManager: ProfileManager,
    val ntvApi: NtvApi,
    val chqNtvApi: ChqNtvApi,
    val logoManager: ChannelLogoManager,
    val settingKeys: ConfigKeys,
) : ViewModel() {
    val dao: SyncEvents get() = channelDao
    /** TMDB's repository, as the result cards and j0_2's search (case 14, SearchBlock) name it. */
    @JvmField val repository: TmdbRepository = tmdbRepository
    val profiles: ProfileManager get() = profileManager
    /** Short notices for the user, such as a channel added to favourites. */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    @JvmField val query = MutableStateFlow("")
    val loading = MutableStateFlow(false)
    var searchJob: Job? = null

    val movies = MutableStateFlow<List<TmdbMovie>>(emptyList())
    val tvShows = MutableStateFlow<List<TmdbTvShow>>(emptyList())
    val anime = MutableStateFlow<List<HiAnimeDetailData>>(emptyList())
    val snesGames = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val genesisGames = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val nesGames = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val albums = MutableStateFlow<List<MusicAlbum>>(emptyList())
    val adultVideos = MutableStateFlow<List<EpornerVideo>>(emptyList())

    /** The TMDB search's titles (j0_2 case 14) and the message of its last failure. */
    val results = MutableStateFlow<List<Any>>(emptyList())
    val error = MutableStateFlow<String?>(null)

    /** The search screen's filter mode, 0 to 6 (see the top), and the console of mode 3. */
    val filterMode = MutableStateFlow(0)
    val tabMode = MutableStateFlow(0)
    val queryText: MutableStateFlow<String> get() = query
    val results0: MutableStateFlow<List<TmdbMovie>> get() = movies
    val results1: MutableStateFlow<List<TmdbTvShow>> get() = tvShows
    val results2: MutableStateFlow<List<HiAnimeDetailData>> get() = anime
    val results3Default: MutableStateFlow<List<ArchiveItem>> get() = snesGames
    val results3One: MutableStateFlow<List<ArchiveItem>> get() = genesisGames
    val results3Two: MutableStateFlow<List<ArchiveItem>> get() = nesGames
    val results4: MutableStateFlow<List<MusicAlbum>> get() = albums
    val results5: MutableStateFlow<List<EpornerVideo>> get() = adultVideos
    val results6: MutableStateFlow<List<Any>> get() = results

    /** Picks the console whose games mode 3 shows. */
    fun selectFilter(index: Int) { tabMode.value = index }

    val categoryRequest = MutableStateFlow<CategoryRequest?>(null)
    /** The adult category as the search screen's chips select it (categoryRequest). */
    val selectedCategory: MutableStateFlow<CategoryRequest?> get() = categoryRequest
    /** The screen's tab: 5 is the adult videos'. */
    val selectedTab = MutableStateFlow(0)
    /** The adult search's mode, which the preferences keep. */
    val selectedMode = MutableStateFlow("")

    /** The search modes that the adult tab offers as chips (SwitchedLambda 25 picks one); none is known yet. */
    val tagOptions = ArrayList<String>()
    /** The adult videos that a category or mode change searches again. */
    @Suppress("UNCHECKED_CAST")
    val categoryResults: MutableStateFlow<List<Any>> get() = adultVideos as MutableStateFlow<List<Any>>
    val modeResults: MutableStateFlow<List<Any>> get() = categoryResults
    val preferences = SearchPreferences()
    val durationFilter = MutableStateFlow(DurationFilter.ALL)

    /*
     * The states under the names SearchScreen reads them by, each handed to the body
     * (SearchBodyContent) in the place of the list or state that it draws there.
     */
    @JvmField val selectedGenre: MutableStateFlow<Int> = tabMode
    @JvmField val sortOption: MutableStateFlow<List<TmdbMovie>> = movies
    @JvmField val providers: MutableStateFlow<List<TmdbTvShow>> = tvShows
    @JvmField val genre: MutableStateFlow<List<HiAnimeDetailData>> = anime
    @JvmField val source: MutableStateFlow<List<MusicAlbum>> = albums
    @JvmField val tab: MutableStateFlow<List<Any>> = results
    @JvmField val site: MutableStateFlow<List<EpornerVideo>> = adultVideos
    /** Whether the lazy grid's cards are shown expanded; they are not. */
    @JvmField val showProviders = MutableStateFlow(false)
    /** Whether the video sites' row and tab 6 are offered: nothing offers them yet. */
    @JvmField val flag = MutableStateFlow(false)
    @JvmField val selectedSite: MutableStateFlow<Int> = filterMode
    @JvmField val tertiaryItems: MutableStateFlow<CategoryRequest?> = categoryRequest
    @JvmField val category: MutableStateFlow<DurationFilter> = durationFilter
    @JvmField val isLoading: MutableStateFlow<String> = selectedMode
    @JvmField val sortItems: MutableStateFlow<Boolean> = loading
    @JvmField val filterItems: MutableStateFlow<List<ArchiveItem>> = snesGames
    @JvmField val sourceItems: MutableStateFlow<List<ArchiveItem>> = genesisGames
    @JvmField val genreItems: MutableStateFlow<List<ArchiveItem>> = nesGames
    /** The messages the screen shows as toasts. */
    @JvmField val message: MutableSharedFlow<String> = messages

    var moviesPage = 0; private set
    var moviesTotalPages = 1; private set
    var tvShowsPage = 0; private set
    var tvShowsTotalPages = 1; private set
    var animePage = 0; private set
    var animeHasMore = true; private set
    var snesPage = 0; private set
    var snesTotalPages = 1; private set
    var genesisPage = 0; private set
    var genesisTotalPages = 1; private set
    var nesPage = 0; private set
    var nesTotalPages = 1; private set
    var albumsCursor: Int? = null; private set
    var albumsHasMore = true; private set
    var adultPage = 0; private set
    var adultLastPage = Int.MAX_VALUE
    /** The adult catalogue's pages are read no further than this. */
    val adultPageLimit = 50

    fun setMoviesPage(page: Int) { moviesPage = page }
    fun setMoviesTotalPages(pages: Int) { moviesTotalPages = pages }
    fun setTvShowsPage(page: Int) { tvShowsPage = page }
    fun setTvShowsTotalPages(pages: Int) { tvShowsTotalPages = pages }
    fun setAnimePage(page: Int) { animePage = page }
    fun setAnimeHasMore(more: Boolean) { animeHasMore = more }
    fun setSnesPage(page: Int) { snesPage = page }
    fun setSnesTotalPages(pages: Int) { snesTotalPages = pages }
    fun setGenesisPage(page: Int) { genesisPage = page }
    fun setGenesisTotalPages(pages: Int) { genesisTotalPages = pages }
    fun setNesPage(page: Int) { nesPage = page }
    fun setNesTotalPages(pages: Int) { nesTotalPages = pages }
    fun setAlbumsCursor(cursor: Int?) { albumsCursor = cursor }
    fun setAlbumsHasMore(more: Boolean) { albumsHasMore = more }
    fun setAdultPage(page: Int) { adultPage = page }
    fun setAdultVideos(videos: List<EpornerVideo>) {
        loadedAdultVideos = (loadedAdultVideos + videos).distinctBy { it.id }
        adultVideos.value = videos
    }

    /** Every adult video that the search loaded, before the duration filter left any out. */
    private var loadedAdultVideos = emptyList<EpornerVideo>()

    /** Applies the duration filter to the adult videos. */
    fun applyFilters() = finishAdultSearch()

    /** Starts the adult search of text over from its first page. */
    suspend fun searchAdult(text: String) {
        adultVideos.value = emptyList(); loadedAdultVideos = emptyList(); adultPage = 0; adultLastPage = Int.MAX_VALUE
        SearchAllSources(
            this, includeMovies = false, query = text, includeTvShows = false, includeAnime = false, includeSnes = false,
            includeSegaGenesis = false, includeNes = false, includeMusic = false, includeAdultVideos = true,
        )()
    }

    /**
     * Searches text in the filter mode's category alone (mode 3: the three consoles), going on
     * from that category's paging; SearchFilterAction runs it when a mode it switches to has no
     * results yet.
     */
    suspend fun searchMode(text: String) {
        val mode = filterMode.value
        SearchAllSources(
            this, includeMovies = mode == 0, query = text, includeTvShows = mode == 1, includeAnime = mode == 2,
            includeSnes = mode == 3, includeSegaGenesis = mode == 3, includeNes = mode == 3, includeMusic = mode == 4,
            includeAdultVideos = mode == 5,
        )()
    }

    inner class SearchPreferences {
        fun saveSearchMode(mode: String) {
            viewModelScope.launch { settingKeys.saveSearchMode(mode) }
        }
    }

    /** Shows the loaded adult videos whose length is in the selected duration range. */
    fun finishAdultSearch() {
        // ALL matches every length.
        val filter = durationFilter.value
        adultVideos.value = loadedAdultVideos.filter { filter.matchesDuration(it.lengthMin) }
    }

    /**
     * The search field's text (ReceiverDispatchReference 17): a text of two characters or more is
     * searched at once; a shorter one only stops the running search (the screen asks for more).
     */
    fun setQuery(text: String) {
        if (text.length >= 2) {
            search(text)
        } else {
            searchJob?.cancel()
            query.value = text
        }
    }

    /** The search as a whole: setting a fresh SearchUiState (DispatchFunction kind 10) starts it over. */
    val uiState = SearchUiState.Holder(this)

    /** Starts a new search: every category's results and paging start over. */
    fun search(text: String) {
        query.value = text
        movies.value = emptyList(); tvShows.value = emptyList(); anime.value = emptyList()
        snesGames.value = emptyList(); genesisGames.value = emptyList(); nesGames.value = emptyList()
        albums.value = emptyList(); adultVideos.value = emptyList(); loadedAdultVideos = emptyList()
        moviesPage = 0; tvShowsPage = 0; animePage = 0; snesPage = 0; genesisPage = 0; nesPage = 0
        albumsCursor = null; adultPage = 0; adultLastPage = Int.MAX_VALUE
        animeHasMore = true; albumsHasMore = true
        loadMore()
    }

    /** Fetches the next page of every category that has more, for the current query. */
    fun loadMore() {
        val text = query.value
        if (text.isBlank()) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            SearchAllSources(
                this@SearchViewModel,
                includeMovies = moviesPage < moviesTotalPages,
                query = text,
                includeTvShows = tvShowsPage < tvShowsTotalPages,
                includeAnime = animeHasMore,
                includeSnes = snesPage < snesTotalPages,
                includeSegaGenesis = genesisPage < genesisTotalPages,
                includeNes = nesPage < nesTotalPages,
                includeMusic = albumsHasMore,
                includeAdultVideos = adultPage < adultLastPage,
            )()
        }
    }
}
