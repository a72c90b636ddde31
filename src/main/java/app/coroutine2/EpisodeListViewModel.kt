/*
 * Drives an anime browse screen and its episode detail view. Browsing pages through
 * animeRepository by the current genre and type: reload replaces the list with page one, and
 * searchIfReady appends the next page until an empty page comes back. showDetail loads a title's
 * episodes and seasons, an init collector regroups them whenever either changes, and
 * visibleEpisodes exposes the selected group. Genres are fetched once at construction, while
 * progress, favorites and update ids are shared from their repositories.
 */
package app.coroutine2

import com.app.alnezo.data.remote.model.HiAnimeAnime
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.alnezo.data.remote.model.HiAnimeItem
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.alnezo.data.updates.UpdateStatsStore as UpdatesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import app.anime.provider.TmdbRepository as AccountRepository
import app.anime.provider.AnimeRepository
import app.anime.provider.FavoriteStore as CollectionRepository
import app.anime.provider.SettingsRepository as ProgressRepository
import app.anime.provider.TraktSyncRepository as WatchlistRepository
import app.db.entity.GameDownloadItem
import androidx.compose.runtime.mutableIntStateOf

class EpisodeListViewModel(
    val animeRepository: AnimeRepository,
    val watchlistRepository: WatchlistRepository,
    val progressRepository: ProgressRepository,
    val accountRepository: AccountRepository,
    val updatesRepository: UpdatesRepository,
    collectionRepository: CollectionRepository
) : ViewModel() {

    /**
     * The running first-page load; reload cancels it so a stale result cannot overwrite a newer
     * one.
     */
    var job: Job? = null

    val progress = progressRepository.progress
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
    val favorites = collectionRepository.favorites
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    /** The favourite keys ("anime:<episode id>") that AsyncActionLambda's anime favourite flips. */
    val seasonIds get() = favorites
    /** Where AsyncActionLambda's anime favourite stores its flag. */
    val sourceRepository get() = watchlistRepository
    /** The ids of the anime in the library ("anime_<type>_<id>" among the favourites). */
    val favoriteAnimeIds = favorites.map { keys -> keys.filter { it.startsWith("anime_") }.map { it.substringAfter('_').substringAfter('_') }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    val _items = kotlinx.coroutines.flow.MutableStateFlow<List<HiAnimeDetailData>>(emptyList())
    val items = _items.asStateFlow()
    /** The loaded anime that are series, and those that are films ("movie" in their type). */
    val _episodicAnime = _items.map { list -> list.filterNot { it.type?.contains("movie", ignoreCase = true) == true } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val _cinematicAnime = _items.map { list -> list.filter { it.type?.contains("movie", ignoreCase = true) == true } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val _episodes = kotlinx.coroutines.flow.MutableStateFlow<List<HiAnimeEpisode>>(emptyList())
    @JvmField val episodes = _episodes
    val _isLoading = kotlinx.coroutines.flow.MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    @JvmField val isLoadingState = isLoading
    val _isLoadingMore = kotlinx.coroutines.flow.MutableStateFlow(false)
    val isLoadingMore = _isLoadingMore.asStateFlow()
    val _error = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()
    val _genre = kotlinx.coroutines.flow.MutableStateFlow("Action")
    val genre = _genre
    val _type = kotlinx.coroutines.flow.MutableStateFlow("tv")
    val type = _type.asStateFlow()
    val _selectedAnime = kotlinx.coroutines.flow.MutableStateFlow<HiAnimeDetailData?>(null)
    val selectedAnime = _selectedAnime.asStateFlow()
    /** The open title and its stream links, which leaving the title clears (DisposableAction kind 17). */
    val selectedItem get() = _selectedAnime
    val links = kotlinx.coroutines.flow.MutableStateFlow<List<String>>(emptyList())
    val _isDetailLoading = kotlinx.coroutines.flow.MutableStateFlow(false)
    val isDetailLoading = _isDetailLoading.asStateFlow()
    val _seasons = kotlinx.coroutines.flow.MutableStateFlow<List<TmdbSeason>>(emptyList())
    val _episodeGroups = kotlinx.coroutines.flow.MutableStateFlow<List<AnimeEpisodeSeason>>(emptyList())
    /** The episode groups, as the seasons that the season selector (SetterReference kind 10) picks from. */
    val seasons = _episodeGroups
    val episodeGroups = _episodeGroups.asStateFlow()
    val _selectedGroupIndex = kotlinx.coroutines.flow.MutableStateFlow(0)
    val selectedGroupIndex = _selectedGroupIndex.asStateFlow()
    /** The episode group the season selector (SetterReference kinds 10 and 11) picks. */
    val selectedSeasonIndex get() = _selectedGroupIndex

    /**
     * Blank ids are dropped and duplicates collapse into a set.
     */
    val updatedIds = updatesRepository.observeUpdates()
        .map { ids -> ids.filter { it.isNotBlank() }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    /**
     * The selected group's episodes (ListPageLambda's season read), eagerly shared so it is current
     * from construction; an index past the last group yields an empty list instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    val visibleEpisodes = combine(_episodeGroups, _selectedGroupIndex) { groups, index ->
        ListPageLambda(0, index, groups).invokeSuspend() as List<AnimeEpisode>
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The open anime's progress by the episode rows' keys ("anime:<episodeId>"), from the
     * progress rows "anime:<anime id>|<episode number>"; and the episodes watched (95% or more).
     */
    val episodeProgress = combine(progress, _selectedAnime, _episodes) { rows, anime, episodes ->
        if (anime == null) emptyMap() else episodes.filter { it.episodeId != null }
            .associate { "anime:${it.episodeId}" to (rows["anime:${anime.id}|${it.number ?: 0}"] ?: 0f) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
    val watchedEpisodes = episodeProgress.map { rows -> rows.filterValues { it >= 0.95f }.keys }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    /** "movie" for an anime film, else "tv": the kind under which the open anime goes to the library. */
    val mediaType = _selectedAnime.map { if (it?.type?.contains("movie", ignoreCase = true) == true) "movie" else "tv" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "tv")

    /** The library the anime is added to: the profile's saved titles. */
    val library get() = watchlistRepository
    /** The library and the new-episode baselines under the names MultiTaskLambda's addAnimeToLibrary (case 8) reads. */
    val libraryRepository get() = watchlistRepository
    val updateTracker get() = updatesRepository

    /** The detail (info and more info) of the anime that open loaded. */
    val _anime = kotlinx.coroutines.flow.MutableStateFlow<HiAnimeAnime?>(null)
    val anime = _anime.asStateFlow()
    val _genres = kotlinx.coroutines.flow.MutableStateFlow<List<String>>(emptyList())
    val genres = _genres.asStateFlow()
    val _isGenresLoading = kotlinx.coroutines.flow.MutableStateFlow(false)
    val isGenresLoading = _isGenresLoading.asStateFlow()
    @JvmField val lastWatchedEpisode = app.coroutine.CacheManager(0)
    /** The episode last opened; the episode actions set it, and the grouping shows its group. */
    @JvmField val currentEpisode = lastWatchedEpisode
    /** The season and episode the list's focus is on. */
    @JvmField val selectedSeason = mutableIntStateOf(0)
    @JvmField val selectedEpisode = mutableIntStateOf(0)
    val gridScroll = mutableIntStateOf(0)
    val groupScroll = mutableIntStateOf(0)

    /**
     * page is the last page loaded; hasMore turns false once a page comes back empty, which blocks
     * further appends.
     */
    var page = 1
    var hasMore = true

    init {
        // Started before reload so grouping follows every later change; its first run sees empty
        // lists and sets no groups with index 0.
        viewModelScope.launch {
            combine(_episodes, _seasons) { episodes, seasons -> episodes to seasons }
                .collect { (episodes, seasons) -> groupSeasons(episodes, seasons) }
        }
        reload()
        viewModelScope.launch {
            _isGenresLoading.value = true
            AnimeGenresLoader(1, this@EpisodeListViewModel).load()
            _isGenresLoading.value = false
        }
        // Refreshes the lists when the device comes back online while they are empty.
        viewModelScope.launch { AnimeGenresLoader(0, this@EpisodeListViewModel).load() }
    }

    /** The anime data, under the name the genre loader reads it by. */
    val episodeRepository get() = animeRepository

    /** Loads the first page again (the connectivity watch's refresh). */
    fun refresh() = reload()

    fun reload() {
        job?.cancel()
        // Paging, items and error are reset before the request, so the screen shows an empty
        // loading list.
        page = 1
        _items.value = emptyList()
        _error.value = null
        job = viewModelScope.launch {
            _isLoading.value = true
            try {
                val result = animeRepository.browse(_genre.value, _type.value, page)
                _items.value = result
                // An empty first page marks the end, so searchIfReady will not request page two.
                hasMore = result.isNotEmpty()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                _error.value = e.message
            } finally {
                // finally clears the flag on success and failure; a cancelled load leaves it to
                // the newer one.
                if (isActive) _isLoading.value = false
            }
        }
    }

    /** The first page and the next one, as DispatchFunction (kinds 23 to 25) names them. */
    fun loadAnime() = reload()
    fun loadMore() = searchIfReady()

    fun searchIfReady() {
        // Skips while an append is running or after the last page, so repeated scroll triggers
        // cannot request the same page twice.
        if (_isLoadingMore.value || !hasMore) return
        // Filters are read now, so the request uses the genre and type in effect at call time.
        val genre = _genre.value
        val type = _type.value
        val loadJob = job
        viewModelScope.launch {
            _isLoadingMore.value = true
            try {
                val next = animeRepository.browse(genre, type, page + 1)
                if (job !== loadJob || genre != _genre.value || type != _type.value) return@launch
                _items.value = _items.value + next
                hasMore = next.isNotEmpty()
                // page advances only after the append succeeds; if browse throws, the same page is
                // requested next time.
                page++
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
            } finally {
                _isLoadingMore.value = false
            }
        }
    }

    fun showDetail(data: HiAnimeDetailData, str: String?) {
        viewModelScope.launch {
            _isDetailLoading.value = true
            _selectedAnime.value = data
            try {
                // Episodes and seasons are set one after the other, so the grouping collector may
                // first run with new episodes and old seasons, then run again once the seasons arrive.
                _episodes.value = animeRepository.episodes(data, str)
                _seasons.value = animeRepository.seasons(data)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                _error.value = e.message ?: "Failed to load"
            } finally {
                _isDetailLoading.value = false
            }
        }
    }

    /**
     * Opens an anime by its id, as its route gives it: loads its detail, then its episodes and
     * seasons through showDetail. A failed detail load sets error and leaves the episodes empty.
     */
    fun open(animeId: String) {
        viewModelScope.launch {
            _isDetailLoading.value = true
            _error.value = null
            try {
                val anime = animeRepository.animeDetail(animeId)
                _anime.value = anime
                val info = anime?.info
                showDetail(HiAnimeDetailData(animeId, info?.name, null, info?.poster, info?.stats?.type, info?.stats?.episodes?.sub, anime), null)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                _error.value = e.message ?: "Failed to load"
                _isDetailLoading.value = false
            }
        }
    }

    /** Selects a tab of the episode list. */
    fun selectGroup(index: Int) {
        _selectedGroupIndex.value = index
    }

    /**
     * Adds the anime to the library ("anime_<type>_<id>" among the favourites) or takes it out
     * again when it is there. The open anime (the page's data, with its info) goes in as
     * MultiTaskLambda's addAnimeToLibrary (case 8) adds it: as anime_tv or anime_movie, with its
     * new-episode baseline.
     */
    fun toggleFavourite(data: HiAnimeDetailData) {
        val kind = if (data.type?.contains("movie", ignoreCase = true) == true) "movie" else "tv"
        viewModelScope.launch {
            if (data.anime?.info != null && !watchlistRepository.isSaved("anime_${kind}_${data.id}").first()) {
                app.coroutine.MultiTaskLambda(data, this@EpisodeListViewModel, "", null, 8).invoke(this)
                return@launch
            }
            watchlistRepository.syncShow(
                GameDownloadItem(profileId = "", contentId = "anime_${kind}_${data.id}", contentType = "anime", title = data.name ?: data.id, posterPath = data.poster),
            )
        }
    }

    /** Adds an anime of the loaded list (a card's item) to the library, or takes it out again. */
    fun toggleFavourite(item: HiAnimeItem) {
        _items.value.firstOrNull { it.id == item.id }?.let { toggleFavourite(it) }
    }

    /**
     * The mark of an episode's card: records the episode as watched and makes it the current
     * episode, whose group the list shows.
     */
    fun selectEpisode(data: HiAnimeDetailData?, episode: HiAnimeEpisode, title: String?) {
        lastWatchedEpisode.intValue = episode.number ?: 0
        viewModelScope.launch {
            progressRepository.markWatched(data, episode, title)
        }
    }

    // Splits episodes by TMDB season when the season episode counts match the
    // episode total, otherwise into one group or chunks of 50; then selects the
    // group holding the last watched episode.
    private fun groupSeasons(episodes: List<HiAnimeEpisode>, seasons: List<TmdbSeason>?) {
        val groups = if (episodes.isEmpty()) {
            emptyList()
        } else {
            val realSeasons = (seasons ?: emptyList())
                .filter { it.seasonNumber > 0 && (it.episodeCount ?: 0) > 0 }
                .sortedBy { it.seasonNumber }
            val expectedTotal = realSeasons.sumOf { it.episodeCount ?: 0 }
            // Allows a gap of about one percent, never below 2: 350 episodes give a tolerance of
            // 3.
            val tolerance = maxOf(2, episodes.size / 100)
            // Example: seasons 0, 1 (12 episodes) and 2 (13) leave seasons 1 and 2 with
            // expectedTotal 25; with 26 episodes the gap of 1 is within the tolerance of 2, so
            // TMDB grouping is used. A single real season never qualifies.
            val tmdbGroups = if (realSeasons.size > 1 && expectedTotal > 0 && abs(expectedTotal - episodes.size) <= tolerance) {
                var offset = 0
                val result = mutableListOf<AnimeEpisodeSeason>()
                for (season in realSeasons) {
                    val count = season.episodeCount ?: 0
                    // Clamping keeps slices inside the list when TMDB counts exceed the episodes:
                    // with 24 episodes, season 2 above gets indices 12 to 24, which is 12
                    // episodes.
                    val sliceEnd = minOf(offset + count, episodes.size)
                    val sliceStart = minOf(offset, sliceEnd)
                    val slice = episodes.subList(sliceStart, sliceEnd)
                    offset += count
                    if (slice.isNotEmpty()) {
                        // Group numbers count the non-empty groups, not season numbers: seasons 1
                        // and 3 give numbers 1 and 2.
                        result.add(AnimeEpisodeSeason("tmdb_s${season.seasonNumber}", result.size + 1, slice))
                    }
                }
                // Leftovers, such as the 26th episode in the example, join the last season group.
                if (offset < episodes.size) {
                    val rest = episodes.subList(offset, episodes.size)
                    val last = result.lastOrNull()
                    if (last != null) {
                        result[result.lastIndex] = AnimeEpisodeSeason(last.key, last.seasonNumber, last.episodes + rest)
                    } else {
                        result.add(AnimeEpisodeSeason("rest", null, rest))
                    }
                }
                // A split that yields only one group is dropped so the fallback below applies.
                if (result.size > 1) result else null
            } else {
                null
            }
            // Up to 100 episodes form one group; more are cut into groups of 50, so 230 episodes
            // give chunk_0 to chunk_4, with 30 in the last.
            tmdbGroups ?: if (episodes.size <= 100) {
                listOf(AnimeEpisodeSeason("all", null, episodes))
            } else {
                episodes.chunked(50).mapIndexed { index, chunk ->
                    AnimeEpisodeSeason("chunk_$index", null, chunk)
                }
            }
        }
        _episodeGroups.value = groups
        // Every regrouping reselects the first group that holds the last watched episode number,
        // or group 0 when that number is not above zero or no group holds it.
        val targetEpisode = lastWatchedEpisode.intValue.takeIf { it > 0 }
        val targetGroupIndex = targetEpisode?.let { episode ->
            groups.indexOfFirst { group ->
                group.episodes.any { it.number == episode }
            }.takeIf { it >= 0 }
        } ?: 0
        _selectedGroupIndex.value = targetGroupIndex
    }
}
