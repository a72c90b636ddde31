/*
 * Holds the state of a TV show detail screen as StateFlows and hands loading work to helper
 * lambdas launched in viewModelScope. Repository and settings flows are turned into StateFlows
 * that start with an empty or false value. Private MutableStateFlows hold seasons, cast, detail,
 * the current selection and the loading flags. Each helper receives the view model itself, so it
 * reads and writes that state directly. Paging depends on currentPage and totalPages, and the
 * loading flags keep loads from overlapping.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.anime.provider.FavoriteStore
import app.anime.provider.SeasonSelectLambda
import app.anime.provider.SettingsRepository
import app.anime.provider.TmdbRepository
import app.anime.provider.TraktSyncRepository
import app.coroutine.CacheManager
import app.db.entity.ChannelRef as TvEpisodeProgressEntity
import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbCastMember as TmdbCast
import com.app.mlounge.data.remote.model.TmdbEpisode
import com.app.mlounge.data.remote.model.TmdbTvShow
import app.flow.ConfigKeys
import app.flow.TransformedFlow
import app.ref.PageLoadLambda
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse as TvDetail
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.alnezo.data.updates.UpdateStatsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TvDetailViewModel(
		val tvRepository: TmdbRepository,
		animeRepository: AnimeRepository,
		val episodeRepository: TraktSyncRepository,
		settingKeys: ConfigKeys,
		val settingsRepository: SettingsRepository,
		val updateRepository: UpdateStatsStore,
		favoriteStore: FavoriteStore,
) : ViewModel() {
	/**
	 * Reads the current values without suspending, so it is true only when the filter flag is set
	 * and both settings combined into isAvailable are true.
	 */
	fun isPlayableNow(): Boolean {
		return _isFiltered.value && isAvailable.value
	}

	/**
	 * WhileSubscribed(5000) keeps collecting the repository flow for 5 seconds after the last
	 * collector leaves, so a short gap between collectors does not restart it; the map stays empty
	 * until the first emission.
	 */
	internal val progressByEpisode: StateFlow<Map<String, TvEpisodeProgressEntity>> =
		settingsRepository.contentFeed.stateIn(
				scope = viewModelScope,
				started = SharingStarted.WhileSubscribed(5000),
				initialValue = emptyMap()
		)
	/** The content keys the profile watched ("tv:<show>:<season>:<episode>" among them). */
	internal val favoriteIds: StateFlow<Set<String>> = favoriteStore
			.watched
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
	internal val watchlistIds: StateFlow<Set<Int>> = favoriteStore
			.watchlistIds
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
	private val ratings: StateFlow<Map<Int, Int>> = favoriteStore
			.ratings
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
	/**
	 * Keyed by an Int pair; besides holding episode state, every change to it makes
	 * seasonSummaries recompute.
	 */
	internal val _episodeStates = MutableStateFlow<Map<Pair<Int, Int>, EpisodeState>>(emptyMap())
	private val episodeStates: StateFlow<Map<Pair<Int, Int>, EpisodeState>> =
		_episodeStates.asStateFlow()
	private val updateStatuses: StateFlow<Map<Int, UpdateStatusEntity>> =
		_episodeStates.map { UpdateStatusEntity.bySeason(it) }.stateIn(
				scope = viewModelScope,
				started = SharingStarted.WhileSubscribed(5_000),
				initialValue = emptyMap()
		)
	internal val _isLoading = MutableStateFlow(false)
	internal val mutableIsLoading = _isLoading
	private val isLoading = _isLoading.asStateFlow()
	/** The episode number to bring into view (0 for none). */
	@JvmField internal val seasonGuard = CacheManager(0)
	@JvmField internal val episodeGuard = CacheManager(0)
	private val refreshGuard = CacheManager(0)
	/** The season number of the episode that plays (StateFlowCollector kind 0). */
	@JvmField internal val syncGuards = refreshGuard
	/** The episode count of each show by TMDB id, as its detail last gave it. */
	internal val mutableEpisodeStates = MutableStateFlow<Map<Int, Int>>(emptyMap())
	internal val _seasons = MutableStateFlow<List<TmdbSeason>>(emptyList())
	@JvmField internal val mutableSeasons = _seasons
	/**
	 * Gives the numbers of seasons that have released but unwatched episodes. Season 0 is always
	 * dropped. A season with watched 3 and released 5 is kept, because 3 < 5. A season with no
	 * status entry counts as 0 of 0 and is left out. The episode-state value is ignored and is
	 * combined in only to trigger a recompute.
	 */
	private val seasonSummaries: StateFlow<Set<Int>> = combine(
			_seasons,
			updateStatuses,
			_episodeStates,
	) { seasons, statuses, _ ->
		seasons
				.filterNot { it.seasonNumber == 0 }
				.filter { season ->
					val counts = statuses[season.seasonNumber]
					val watched = counts?.watched ?: 0
					val released = counts?.released ?: 0
					watched < released
				}
				.map { it.seasonNumber }
				.toSet()
	}.stateIn(
			scope = viewModelScope,
			started = SharingStarted.WhileSubscribed(5_000),
			initialValue = emptySet()
	)
	private val seasons: StateFlow<List<TmdbSeason>> = _seasons.asStateFlow()
	internal val _cast = MutableStateFlow<List<TmdbCast>>(emptyList())
	private val cast: StateFlow<List<TmdbCast>> = _cast.asStateFlow()
	internal val _isFetchingSeasons = MutableStateFlow(false)
	@JvmField internal val mutableIsFetchingSeasons = _isFetchingSeasons
	private val isFetchingSeasons: StateFlow<Boolean> = _isFetchingSeasons.asStateFlow()
	internal val _isLoadingMore = MutableStateFlow(false)
	private val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()
	internal val _error = MutableStateFlow<String?>(null)
	internal val mutableError = _error
	private val error: StateFlow<String?> = _error.asStateFlow()
	private val _playingEpisode = MutableStateFlow<Pair<Int, Int>?>(null)
	private val playingEpisode: StateFlow<Pair<Int, Int>?> = _playingEpisode.asStateFlow()
	internal val _sortOrder = MutableStateFlow<String?>("popularity.desc")
	/** The list's year and adult-titles filters (the genre filter bar's). */
	internal val _year = MutableStateFlow<Int?>(null)
	internal val _includeAdult = MutableStateFlow(false)
	private val sortOrder: StateFlow<String?> = _sortOrder.asStateFlow()
	internal val _searchQuery = MutableStateFlow<String?>(null)
	private val searchQuery: StateFlow<String?> = _searchQuery.asStateFlow()
	private val _isFiltered = MutableStateFlow(false)
	private val isFiltered: StateFlow<Boolean> = _isFiltered.asStateFlow()
	/**
	 * Eagerly starts collecting even with no subscriber, so isPlayableNow sees live values; it
	 * stays false until both settings flows have emitted.
	 */
	private val isAvailable: StateFlow<Boolean> = combine(
			settingKeys.hideSpecialsFlow,
			settingKeys.hideWatchedFlow,
	) { showSpecials, playableOnly ->
		showSpecials && playableOnly
	}.stateIn(viewModelScope, SharingStarted.Eagerly, false)
	internal val updateEvents = settingKeys.defaultSortFlow
	internal val distinctEvents = TransformedFlow(settingKeys.userSortFlow, 18).distinctUntilChanged()
	internal val _detail = MutableStateFlow<TvDetail?>(null)
	internal val mutableDetail = _detail
	private val detail: StateFlow<TvDetail?> = _detail.asStateFlow()
	private val _isWatched = MutableStateFlow(false)
	private val isWatched: StateFlow<Boolean> = _isWatched.asStateFlow()
	private val _selectedSeason = MutableStateFlow<TmdbSeason?>(null)
	val selectedSeason: MutableStateFlow<TmdbSeason?> get() = _selectedSeason
	/** The detail, the selected season and its episodes, which leaving the show clears (DisposableAction kind 9). */
	val details: MutableStateFlow<TvDetail?> get() = _detail
	val episodes = MutableStateFlow<List<TmdbEpisode>>(emptyList())
	private val _selectedEpisode = MutableStateFlow<TmdbEpisode?>(null)
	private val selectedEpisode: StateFlow<TmdbEpisode?> = _selectedEpisode.asStateFlow()
	internal val _genres = MutableStateFlow<List<TmdbGenre>>(emptyList())
	/** The genre the list is narrowed to, none for all. */
	internal val _genre = MutableStateFlow<TmdbGenre?>(null)
	private val genres: StateFlow<List<TmdbGenre>> = _genres.asStateFlow()
	private val _isSaved = MutableStateFlow(false)
	/** The TV shows of the pages loaded so far, in the current sort order. */
	internal val _shows = MutableStateFlow<List<TmdbTvShow>>(emptyList())
	val shows: StateFlow<List<TmdbTvShow>> = _shows.asStateFlow()
	private val isSaved: StateFlow<Boolean> = _isSaved.asStateFlow()
	/**
	 * Both start at 1, so loadNextPage does nothing until a page load raises totalPages.
	 */
	internal var currentPage = 1
	internal var totalPages = 1

	/**
	 * viewModelScope dispatches on Main.immediate, so each launched block runs at once until it
	 * first suspends; the launch order therefore decides which helper starts first.
	 */
	init {
		viewModelScope.launch {
			TvDetailInitLambda(7, this@TvDetailViewModel).run()
		}
		loadFirstPage()
		viewModelScope.launch {
			PageLoadLambda(1, this@TvDetailViewModel).run()
		}
		viewModelScope.launch {
			TvDetailInitLambda(6, this@TvDetailViewModel).run()
		}
	}

	/** Loads every season of the show in view, each with its episodes, into the seasons list. */
	fun loadSeasons() {
		val show = _detail.value ?: return
		viewModelScope.launch {
			_isFetchingSeasons.value = true
			try {
				_seasons.value = show.seasons.orEmpty().map { season ->
					runCatching { season.copy(episodes = tvRepository.api.getSeason(show.id, season.seasonNumber).episodes) }.getOrDefault(season)
				}
			} finally {
				_isFetchingSeasons.value = false
			}
		}
	}

	fun loadNextPage() {
		// Skips the load while another page is loading or once the last page is reached; for
		// example, page 3 of 3 loads nothing.
		if (!_isLoadingMore.value && currentPage < totalPages) {
			viewModelScope.launch {
				PageLoadLambda(2, this@TvDetailViewModel).run()
			}
		}
	}

	/** The first page and the next one, as DispatchFunction (kinds 11, 12 and 15) names them. */
	fun loadTvShows() = loadFirstPage()
	fun loadMore() = loadNextPage()

	/** The new-episodes screen's "new episodes only" switch (DispatchFunction kinds 13 and 14 flip it). */
	val newEpisodesOnly = MutableStateFlow(false)

	/** The list's filters and its reload under the names the filter setters (SetterReference kinds 0 to 3) use. */
	val selectedGenre get() = _genre
	val sortBy get() = _sortOrder
	val year get() = _year
	val includeAdult get() = _includeAdult
	fun refresh() = loadFirstPage()

	fun loadFirstPage() {
		// While seasons are being fetched, the call returns without touching currentPage, so an
		// in-flight load is not reset midway.
		if (_isFetchingSeasons.value) {
			return
		}
		currentPage = 1
		viewModelScope.launch {
			PageLoadLambda(3, this@TvDetailViewModel).run()
		}
	}

	/**
	 * Marks the given season as selected and loads it in the background.
	 */
	fun selectSeason(id: Int, season: TmdbSeason) {
		// The selection is set before the background load, so observers see it at once, even if
		// that load later fails.
		_selectedSeason.value = season
		viewModelScope.launch {
			SeasonSelectLambda(this@TvDetailViewModel, id, season).run()
		}
	}

	fun syncEpisodes(
			episodeData: TmdbTvDetailResponse?,
			seasonNumber: Int,
			episodeNumber: Int,
			episodeName: String?
	) {
		// Nothing is returned here; the lambda reports its results by writing into this view
		// model.
		viewModelScope.launch {
			TvDetailSaveLambda(seasonNumber, episodeNumber, episodeData!!, episodeName, this@TvDetailViewModel)()
		}
	}

	fun posterUrl(path: String?): String {
		// Always requests the "w500" image size.
		return TmdbRepository.imageUrl(path, "w500")
	}

	companion object {
		/** posterUrl in the static form that ShowImageMapper calls. */
		@JvmStatic
		fun posterUrl(viewModel: TvDetailViewModel, path: String?): String = viewModel.posterUrl(path)
	}

	/** Today's date as an air-date bound, only when sorting by newest first air date. */
	fun todayAirDate(): String? {
		// Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale; any other sort
		// order gives null, meaning no bound.
		return if (_sortOrder.value == "first_air_date.desc") {
			SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
		} else {
			null
		}
	}
}
