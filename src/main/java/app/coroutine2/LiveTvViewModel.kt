/*
 * Backs the live TV screen by keeping all screen state in StateFlows and filling them from a
 * channel database, a remote NTV API and stream resolvers. The selected provider decides the path:
 * refresh sends "ntv" to reloadChannels, "sports" to loadMatches and any other provider to
 * loadCategories, which uses applyFilters for database-backed groups. search cancels the previous
 * search job and then either reloads NTV channels or merges database and API hits. Both NTV paths
 * end in publishChannels, which writes allChannels and _channels together. refreshServers runs at
 * most once per five minutes and updates the server and source options that the NTV paths read.
 * Playback requests resolve a URL and pass it to a callback, and failures are reported through
 * toastEventsFlow.
 */
package app.coroutine2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.mlounge.R
import com.app.mlounge.data.iptv.AppPreferences
import com.app.alnezo.data.iptv.ChannelLogoManager
import com.app.alnezo.data.iptv.IptvCategory
import com.app.alnezo.data.iptv.PlaylistManager
import com.app.alnezo.data.iptv.TvGenPortal as PortalAccount
import com.app.mlounge.data.iptv.ServerLabels
import com.app.alnezo.data.iptv.TvGenProvider
import com.app.mlounge.data.remote.api.ChqNtvApi
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import com.app.mlounge.data.remote.model.NtvMatchTeams
import com.app.mlounge.data.remote.model.NtvStreamItem

import app.db.query.SyncEvents
import app.db.entity.ChannelEntity
import app.extractor.SourceParser
import app.extractor.StreamExtractor
import app.logging.AppLogger
import app.profile.ProfileManager
import app.anime.provider.AnimeRepository
import app.anime.provider.TraktSyncRepository
import app.flow.ConfigKeys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import viewmodel.PendingStream

/**
 * ViewModel for Live TV screen.
 * Handles IPTV category/channel data and NTV sports matches.
 */
class LiveTvViewModel(
    @JvmField internal val context: Context,
    private val tvRepository: TraktSyncRepository,
    internal val ntvApi: ChqNtvApi,
    internal val streamResolver: StreamExtractor,
    private val iptvSources: PlaylistManager,
    private val appPreferences: AppPreferences,
    private val playlistStore: TvGenProvider,
    private val networkClient: SyncEvents,
    private val linkResolver: ChannelLogoManager,
    private val localSettings: ProfileManager,
    private val settingsRepository: ConfigKeys
) : ViewModel() {

    // States
    private val _sourceList = MutableStateFlow<List<PortalAccount>>(emptyList())
    val sourceList: StateFlow<List<PortalAccount>> = _sourceList.asStateFlow()

    /**
     * Set by selectAccount just before categories are reloaded for the current provider.
     */
    private val _selectedItem = MutableStateFlow<PortalAccount?>(null)
    val selectedItem: StateFlow<PortalAccount?> = _selectedItem.asStateFlow()


    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _pendingQuery = MutableStateFlow("")
    val pendingQuery: StateFlow<String> = _pendingQuery.asStateFlow()

    private val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

    /**
     * This is the list the screen shows. allChannels holds the unfiltered set, so applyFilters can
     * narrow plutotv and iptvorg channels in memory without fetching them again.
     */
    private val _channels = MutableStateFlow<List<IptvChannel>>(emptyList())
    val filteredChannels: StateFlow<List<IptvChannel>> = _channels.asStateFlow()

    // Keep full list for client-side filtering
    private val allChannels = MutableStateFlow<List<IptvChannel>>(emptyList())
    /**
     * Group names for the filter pills. An empty list means no pills, and both loadCategories and
     * publishChannels produce an empty list when there is only one group.
     */
    private val _categories = MutableStateFlow<List<String>>(emptyList())
    val groups: StateFlow<List<String>> = _categories.asStateFlow()

    /**
     * A null value means no group filter. applyFilters reads this value to decide what to show or
     * fetch.
     */
    private val _selectedCategory = MutableStateFlow<String?>(null)
    val selectedGroup: MutableStateFlow<String?> = _selectedCategory

    private val _showFavoritesOnly = MutableStateFlow(false)
    val showFavoritesOnly: StateFlow<Boolean> = _showFavoritesOnly.asStateFlow()


    // Currently selected channel provider
    private val _selectedProvider = MutableStateFlow(AnimeRepository.providers.first().first)
    /**
     * Starts as the key of the first entry in AnimeRepository.providers. init, refresh and
     * applyFilters all branch on this value.
     */
    val selectedCountry: StateFlow<String> = _selectedProvider.asStateFlow()

    val providerKeys: Set<String> = AnimeRepository.providers.map { it.first }.toSet()

    /**
     * Written by search before its work runs. reloadChannels lowercases it to filter NTV channel
     * names.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: MutableStateFlow<String> = _searchQuery

    /**
     * Holds the last search coroutine so the next search call can cancel it before starting. This
     * stops a slow older search from overwriting newer results.
     */
    private var searchJob: Job? = null

    /**
     * Created with no replay or buffer, so a message emitted while nobody collects is lost.
     */
    private val _toastEvents = MutableSharedFlow<String>()
    val toastEventsFlow: SharedFlow<String> = _toastEvents.asSharedFlow()

    private val _selectedChannel = MutableStateFlow<IptvChannel?>(null)
    val selectedChannel: StateFlow<IptvChannel?> = _selectedChannel.asStateFlow()

    private val _serverLabels = MutableStateFlow<Map<String, String>>(emptyMap())
    val serverLabels: StateFlow<Map<String, String>> = _serverLabels.asStateFlow()


    // Sports/NTV specific states

    /**
     * Written only by loadMatches, as a list sorted by date with image URLs already resolved.
     */
    private val _matches = MutableStateFlow<List<NtvMatch>>(emptyList())

    /**
     * Name of the channel that playStreamKey is resolving, or null when idle. Only the newest
     * request may clear it.
     */
    private val _resolvingStream = MutableStateFlow<String?>(null)
    val resolvingStream: StateFlow<String?> = _resolvingStream.asStateFlow()

    private val _pendingError = MutableStateFlow<String?>(null)
    val pendingError: MutableStateFlow<String?> = _pendingError

    /** Id of the latest stream resolve request. */
    internal var latestResolveRequestId = 0


    // Server selection
    private val _serverOptions = MutableStateFlow<List<Pair<String, String>>>(listOf("kobra" to "Kobra", "raptor" to "Raptor"))
    /**
     * Pairs of server id and display label. loadMatches queries every id in this list.
     * refreshServers replaces the two defaults once the API answers.
     */
    val sportsLoading: StateFlow<List<Pair<String, String>>> = _serverOptions.asStateFlow()

    // Source selection
    private val _sourceOptions = MutableStateFlow<List<Pair<String, String>>>(listOf("dlhd" to "DLHD", "cdnlive" to "CDNLIVE", "hesgoales" to "HESGOALES"))
    /**
     * Source ids used for NTV channel requests. refreshServers replaces them with the active
     * sources and labels each one with its id in upper case.
     */
    val sourceOptions: StateFlow<List<Pair<String, String>>> = _sourceOptions.asStateFlow()
    // Preferred source when it is available
    private val defaultSource = "dlhd"
    /**
     * Starts at 0, so the first refreshServers call always fetches.
     */
    @Volatile
    private var lastRefreshTimeMs: Long = 0
    /**
     * 5 * 60 * 1000 = 300000 ms between server refreshes.
     */
    private val refreshIntervalMs: Long = 5 * 60 * 1000L // 5 minutes

    /**
     * Starts at the same id as defaultSource. reloadChannels keeps it only while it is still
     * listed in _sourceOptions.
     */
    private val _selectedSource = MutableStateFlow<String?>("dlhd")
    val matches: StateFlow<String?> = _selectedSource.asStateFlow()

    /**
     * The source chosen when the current selection is no longer offered. refreshServers sets it to
     * defaultSource when that source is active, and otherwise to the first active source.
     */
    @Volatile
    private var _fallbackSource: String = defaultSource

    val providers: List<Pair<String, String>> = AnimeRepository.providers

    /**
     * Set plus collapses duplicates, so a built-in key equal to one of the two extra keys appears
     * once.
     */
    val localProviderKeys: Set<String> = PlaylistManager.builtInSources.keys + "plutotv" + "earthcam"

    // The names that the screen's parts and the live TV helpers give these states.
    @JvmField val pendingQueryState: MutableStateFlow<String> = _pendingQuery
    val isBusyState: MutableStateFlow<Boolean> get() = _isBusy
    val isLoadingState: MutableStateFlow<Boolean> get() = _isLoading
    val sourceListState: MutableStateFlow<List<PortalAccount>> get() = _sourceList
    val selectedItemState: MutableStateFlow<PortalAccount?> get() = _selectedItem
    val filteredChannelsState: MutableStateFlow<List<IptvChannel>> get() = _channels
    val allChannelsState: MutableStateFlow<List<IptvChannel>> get() = allChannels
    val groupsState: MutableStateFlow<List<String>> get() = _categories
    val selectedGroupState: MutableStateFlow<String?> get() = _selectedCategory
    val messages: MutableSharedFlow<String> get() = _toastEvents
    val dao: SyncEvents get() = networkClient
    val profiles: ProfileManager get() = localSettings
    /** The portal search's status line (its progress); cleared when another account is chosen. */
    val statusMessage: MutableStateFlow<String> get() = _pendingQuery
    internal val toastEvents: MutableSharedFlow<String> get() = _toastEvents
    val iptvRepository: TvGenProvider get() = playlistStore
    /** The channel whose stream is being resolved. */
    internal val githubRawFallback: MutableStateFlow<String?> get() = _resolvingStream
    /** The errors that the screen's error dialog shows: the pending one, else a failed resolve. */
    @JvmField val errorMessage: StateFlow<String?> = _pendingError
    @JvmField val resolveError = MutableStateFlow<String?>(null)
    /** A resolved stream waiting for the play dialog's answer. */
    @JvmField val pendingStream = MutableStateFlow<PendingStream?>(null)
    /** The streams of a match, when there are several to choose from. */
    internal val ntvStatusMessage = MutableStateFlow<ServerSelectionTarget?>(null)

    /*
     * The names by which the suspend-body bundle (androidx.lifecycle.j0_2 case 17, reloadStreams)
     * reads this view model as viewmodel.ChannelsViewModel: the loading flag, the shown channels
     * and the channel DAO.
     */
    val loading: MutableStateFlow<Boolean> get() = _isLoading
    val channels: MutableStateFlow<List<IptvChannel>> get() = _channels
    val channelDao: SyncEvents get() = networkClient

    /** The sports server whose matches show; null shows every server's. */
    val selectedSportsServer = MutableStateFlow<String?>(null)
    private val serverMatches = MutableStateFlow<List<NtvMatch>>(emptyList())
    val selectedSource: StateFlow<List<NtvMatch>> = combine(_matches, selectedSportsServer, serverMatches) { all, server, ofServer ->
        if (server == null) all else ofServer
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /*
     * The live TV screen (LiveTvComposablesKt.LiveTvScreen) collects its filter bar's states under
     * these names and hands them to LiveTvContent in this order: selectedCountry the source's id,
     * serverOptions its groups, selectedProvider the selected group, selectedMatch the NTV servers,
     * matches the selected NTV server, selectedSource the sports matches shown, sportsList the
     * selected sports server, sportsLoading the sports servers, filteredChannels the channels.
     */
    val serverOptions: StateFlow<List<String>> get() = groups
    val selectedProvider: StateFlow<String?> get() = _selectedCategory
    val selectedMatch: StateFlow<List<Pair<String, String>>> get() = sourceOptions
    @JvmField val sportsList: StateFlow<String?> = selectedSportsServer

    /*
     * The "tvgen" tab's portal row (LiveTvContent): the portals by host, the chosen one, the busy
     * and loading flags of the portal search, its progress line and the search field's text.
     */
    val tvgenItems: StateFlow<List<String>> = _sourceList.map { list -> list.map { portalLabel(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val tvgenSelection: StateFlow<String?> = _selectedItem.map { it?.let { portalLabel(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val tvgenBusy: StateFlow<Boolean> get() = isBusy
    val tvgenPending: StateFlow<Boolean> get() = isLoading
    val tvgenStatus: StateFlow<String> get() = pendingQuery
    private val _tvgenQuery = MutableStateFlow("")
    val tvgenQuery: StateFlow<String> = _tvgenQuery.asStateFlow()

    /** The portal picked in the row's menu, by its label. */
    fun selectTvgenItem(label: String) {
        _sourceList.value.firstOrNull { portalLabel(it) == label }?.let { selectAccount(it) }
    }

    /** The search field's text; the portal it searches stays the chosen one. */
    fun updateTvgenQuery(query: String, @Suppress("UNUSED_PARAMETER") selection: String?) {
        _tvgenQuery.value = query
    }

    /** Shows the matches of one server, by date; none when the server does not answer. */
    fun selectSportsServer(id: String) {
        selectedSportsServer.value = id
        serverMatches.value = emptyList()
        viewModelScope.launch {
            serverMatches.value = runCatching { ntvApi.getMatches(id) }.getOrDefault(emptyList()).sortedBy { it.date }
        }
    }

    /** Shows another provider's channels (or matches), unfiltered. */
    fun selectSource(id: String) {
        _selectedProvider.value = id
        _selectedCategory.value = null
        selectedSportsServer.value = null
        refresh()
    }

    /** Loads the selected provider again, asking the NTV servers again whatever the time; "tvgen" scans for portals. */
    suspend fun manualRefresh() {
        lastRefreshTimeMs = 0
        when (val provider = _selectedProvider.value) {
            "ntv" -> reloadChannels()
            "tvgen" -> scanPortals()
            "sports" -> loadMatches()
            else -> loadCategories(provider)
        }
    }

    /** Suspends hasActiveSource on the given continuation, as its compiled continuation does. */
    @JvmName("hasActiveSourceFrom")
    internal fun hasActiveSource(continuation: Continuation<Any?>): Any? =
        (suspend { hasActiveSource() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

    init {
        // Categories load at start only when settings describe a usable source; otherwise the
        // lists stay empty until refresh or selectAccount is called.
        viewModelScope.launch {
            if (hasActiveSource()) {
                loadCategories(_selectedProvider.value)
            }
        }
    }

    // Helpers 

    /** Only clear the resolving spinner if this request is still the latest one. */
    internal fun clearResolvingIfCurrent(id: Int) {
        // Only the newest playStreamKey request may clear the spinner. An older request finishing
        // late does not hide the spinner of a newer one.
        if (id == latestResolveRequestId) {
            _resolvingStream.value = null
        }
    }

    /**
     * Reads the current value of each setting with first(). For example, type "xtream" with a host
     * set but a blank username returns false. Any unknown type falls through to the playlist URL
     * check.
     */
    private suspend fun hasActiveSource(): Boolean {
        val type = settingsRepository.sourceType.first()
        return when (type) {
            "xtream" -> {
                val host = settingsRepository.xtreamHost.first()
                host.isNotBlank() && settingsRepository.xtreamUsername.first().isNotBlank()
            }
            "local"  -> settingsRepository.localPlaylistPath.first().isNotBlank()
            else     -> settingsRepository.playlistUrl.first().isNotBlank()
        }
    }

    /**
     * Collects the distinct, non-blank tvg ids of the visible channels and skips the work when
     * there are none or EPG is disabled. The prefetch runs on IO in its own coroutine, so callers
     * do not wait for it. It must run after _channels is set.
     */
    private fun prefetchEpg() {
        val ids = _channels.value.mapNotNull { it.tvgId }.filter { it.isNotBlank() }.toSet()
        if (ids.isNotEmpty() && appPreferences.isEpgEnabled()) {
            viewModelScope.launch(Dispatchers.IO) {
                playlistStore.prefetchEpg(ids)
            }
        }
    }



    /**
     * The "tvgen" tab's scan: logs in to the portals that the service picks, eight at a time, with
     * its progress in the status line, and lists those that let their account in, the first one
     * chosen.
     */
    private suspend fun scanPortals() {
        _isBusy.value = true
        try {
            val client = playlistStore.client.newBuilder().callTimeout(5, java.util.concurrent.TimeUnit.SECONDS).build()
            val candidates = withContext(Dispatchers.IO) { runCatching { playlistStore.listPortals(PORTAL_SCAN_COUNT) }.getOrDefault(emptyList()) }
            val progress = ScanProgressFormatter(this, 0)
            val checked = AtomicInteger()
            val found = AtomicInteger()
            progress.invoke(0, candidates.size, 0)
            val permits = Semaphore(8)
            val active = coroutineScope {
                candidates.map { portal ->
                    async(Dispatchers.IO) {
                        permits.withPermit {
                            playlistStore.checkPortal(client, portal).also {
                                if (it != null) found.incrementAndGet()
                                progress.invoke(checked.incrementAndGet(), candidates.size, found.get())
                            }
                        }
                    }
                }.awaitAll().filterNotNull()
            }
            _sourceList.value = active
            active.firstOrNull()?.let { selectAccount(it) }
        } finally {
            _pendingQuery.value = ""
            _isBusy.value = false
        }
    }

    // Category loading
    private suspend fun loadCategories(provider: String) {
        // These two providers load every channel at once and build their categories locally.
        // applyFilters then filters allChannels in memory instead of querying by group.
        if (provider == "plutotv" || provider == "iptvorg") {
            // Channels come from the database; categories are derived from their groups
            val channels = linkResolver.withLogos(networkClient.getProviderChannels(provider, null).map { toIptvChannel(it) })
            val deduped = dedupeChannels(channels)
            allChannels.value = deduped
            _channels.value = deduped
            // Pluto groups give their country prefix, so "US - News" becomes "US", and a group
            // without " - " adds nothing. iptvorg groups are split on semicolons, so "News;Sports"
            // gives both tags.
            val categories = if (provider == "plutotv") {
                deduped.mapNotNull { extractCountryPart(it.groupTitle) }
            } else {
                deduped.flatMap { splitTags(it.groupTitle) }
            }
            val cat = categories.distinct().sorted()
            // Only show filter pills if more than one group exists
            _categories.value = if (cat.size > 1) cat else emptyList()
            // Resets the selection so the list starts unfiltered after a reload.
            _selectedCategory.value = null
        } else {
            // Other providers read their group list from the database and fetch channels per group
            // in applyFilters.
            val cat = networkClient.getGroups(provider).filterNotNull()
            _categories.value = cat
            // For "custom", the first group is selected automatically so that applyFilters fetches
            // only that group. It stays null when there are no groups.
            _selectedCategory.value = if (provider == "custom") cat.firstOrNull() else null
            applyFilters()
        }
    }



    // helpers 

    private suspend fun reloadChannels() {
        // Runs first so that the source options checked below are current.
        refreshServers()

        // Keep the current selection while it is still offered
        val availableOptions = _sourceOptions.value.map { it.first }
        val currentSelected = _selectedSource.value
        
        // For example, if "hesgoales" is selected but only ["dlhd","cdnlive"] are offered, the
        // fallback "dlhd" is used when listed, otherwise the first option. With no options the
        // selection becomes null and nothing is fetched.
        val nextSource = if (currentSelected != null && currentSelected in availableOptions) {
            currentSelected
        } else {
            // Fall back to preferred or first available
            val preferredFallback = _fallbackSource.takeIf { it in availableOptions }
            preferredFallback ?: availableOptions.firstOrNull()
        }
        
        _selectedSource.value = nextSource

        val optionsToFetch = listOfNotNull(nextSource)

        // coroutineScope waits for every async call. If one call fails, the others are cancelled
        // and the exception reaches the caller.
        val requestedSourcesResults: List<NtvChannel> = coroutineScope {
            optionsToFetch.map { source ->
                async { ntvApi.getChannels(source) }
            }.awaitAll().flatten()
        }

        // A blank query keeps every channel. Otherwise a channel passes when its name contains the
        // query in any case, and a channel with a null name never passes.
        val search = _searchQuery.value.lowercase()
        val filteredResults = requestedSourcesResults
            .filter { channel ->
                search.isBlank() || (channel.name?.contains(search, ignoreCase = true) ?: false)
            }

        val converted = filteredResults.mapNotNull { resolveNtvChannel(it) }
        // false means the group list is rebuilt from the published channels.
        publishChannels(converted, false)
    }


    private suspend fun loadMatches() {
        refreshServers()
        val serverList = _serverOptions.value.map { it.first }
        // Matches are fetched from every server option in parallel and flattened into one list.
        val allMatches: List<NtvMatch> = coroutineScope {
            serverList.map { server ->
                async { ntvApi.getMatches(server) }
            }.awaitAll().flatten()
        }
        // The poster uses the thumbnail when the poster resolves to null. Each team logo is
        // resolved on its own, and missing sides stay null. The final list is sorted by date.
        _matches.value = allMatches
            .map { m ->
                val resolvedPoster = ImageUrls.resolveImageUrl(m.poster) ?: ImageUrls.resolveImageUrl(m.thumbnail)
                val resolvedTeams  = m.teams?.let { teams ->
                    NtvMatchTeams(
                        home = teams.home?.let { it.copy(logo = ImageUrls.resolveImageUrl(teams.home?.logo)) },
                        away = teams.away?.let { it.copy(logo = ImageUrls.resolveImageUrl(teams.away?.logo)) }
                    )
                }
                m.copy(poster = resolvedPoster, teams = resolvedTeams)
            }
            .sortedBy { it.date }
        // Channel and category lists are cleared so the sports view shows only matches.
        _channels.value = emptyList()
        _categories.value = emptyList()
    }



    /**
     * Resolve stream URL using StreamExtractor.
     * 
     * Logic:
     * 1. URLs containing `/stream/stream-` are resolved with resolveStreamUrl first.
     * 2. If that is not possible or yields nothing, the raw URL is resolved with resolveRawUrl.
     */
    suspend fun resolveStream(
        providerKey: String,
        lang: String,
        title: String,
        channel: NtvStreamItem,
        onResolved: (streamUrl: String, title: String, headers: Map<String, String>, streamKey: String) -> Unit
    ) {
        // Any other exception than cancellation from either resolver becomes an error toast that
        // carries its message, or an empty string when the message is null.
        try {
            // Only URLs containing "/stream/stream-" are tried with resolveStreamUrl.
            val direct = channel.url?.takeIf { it.contains("/stream/stream-") }

            val cached = if (direct != null) {
                streamResolver.resolveStreamUrl(direct, title)
            } else null

            // The embed URL is used when the direct attempt is skipped or returns null. A missing
            // or blank embed URL leaves the result null, which leads to the failure toast.
            val result = cached ?: run {
                val rawUrl = channel.embedUrl ?: ""
                if (rawUrl.isBlank()) null else streamResolver.resolveRawUrl(context, rawUrl)
            }

            if (result != null) {
                val streamKey = "ntvs://${providerKey}|${lang}|${channel.number ?: 0}"
                onResolved(result.url, title, result.headers, streamKey)
            } else {
                _toastEvents.emit(context.getString(R.string.livetv_resolve_failed))
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            _toastEvents.emit(context.getString(R.string.livetv_resolve_error, e.message ?: ""))
        }
    }

    /**
     * The database search is capped at 500 results. Each side catches its own exception and
     * returns an empty list, so one failing source does not block the other.
     */
    private suspend fun searchChannels(initialQuery: String) {
        // Search local DB as well
        val dbResults: List<IptvChannel> = try {
            networkClient.search(initialQuery, 500).map { toIptvChannel(it) }
        } catch (e: Exception) {
            emptyList()
        }
        val apiIptv: List<IptvChannel> = try {
            val sourceKeys = _sourceOptions.value.map { it.first }
            // Queries every offered source, not only the selected one.
            val apiResults: List<NtvChannel> = coroutineScope {
                sourceKeys.map { source ->
                    async { ntvApi.getChannels(source) }
                }.awaitAll().flatten()
            }
            // Names match in any case, as the database search does. A null source counts as
            // "cdnlive" and is dropped when "cdnlive" is not offered.
            apiResults
                .filter { it.name?.contains(initialQuery, ignoreCase = true) == true }
                .filter { (it.source ?: "cdnlive") in sourceKeys }
                .mapNotNull { resolveNtvChannel(it) }
        } catch (e: Exception) {
            emptyList()
        }
        AppLogger.log("D", "LiveTv", "search '$initialQuery' -> ${dbResults.size} db + ${apiIptv.size} ntv")
        // Deduplicates on provider, key and name. The first occurrence wins, so a database hit
        // beats an API hit with the same triple.
        val seen = HashSet<String>()
        val combined = (dbResults + apiIptv).filter {
            seen.add("${it.sourceProvider}|${it.key}|${it.name}")
        }
        // true keeps the existing group pills unchanged during a search.
        publishChannels(combined, true)
    }

    /** Drops adult channels, publishes the rest and rebuilds the group list unless this is a search. */
    private fun publishChannels(channels: List<IptvChannel>, isSearch: Boolean) {
        // Names and groups are upper-cased with Locale.ROOT to match the upper-case keywords, and
        // matching is by substring. A group "xxx movies" becomes "XXX MOVIES" and is removed.
        val allowed = channels.filter { channel ->
            val name = channel.name.uppercase(Locale.ROOT)
            val group = channel.groupTitle?.uppercase(Locale.ROOT) ?: ""
            NTV_ADULT_KEYWORDS.none { name.contains(it) || group.contains(it) }
        }
        val deduped = dedupeChannels(allowed)
        allChannels.value = deduped
        _channels.value = deduped
        if (!isSearch) {
            val cat = deduped.mapNotNull { it.groupTitle }.distinct().sorted()
            // Zero or one distinct group gives no pills.
            _categories.value = if (cat.size <= 1) emptyList() else cat
        }
    }

    fun toggleFavorite(channel: IptvChannel) {
        // Runs in viewModelScope, so the call is dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            tvRepository.toggleFavorite(channel)
        }
    }

    fun addToRecent(channel: IptvChannel) {
        viewModelScope.launch {
            tvRepository.addRecent(channel)
        }
    }

    /**
     * Chooses one of three paths from the provider. Database providers fetch by group again,
     * plutotv and iptvorg filter in memory, and ntv and sports match groupTitle exactly.
     */
    fun applyFilters() {
        val group = _selectedCategory.value
        val provider = _selectedProvider.value
        if (provider != "ntv" && provider != "sports") {
            if (provider != "plutotv" && provider != "iptvorg") {
                // The fetch and the EPG prefetch run in a new coroutine, so applyFilters returns
                // before the list changes.
                viewModelScope.launch {
                    val channels = linkResolver.withLogos(networkClient.getProviderChannels(provider, group).map { toIptvChannel(it) })
                    val deduped = dedupeChannels(channels)
                    allChannels.value = deduped
                    _channels.value = deduped
                    prefetchEpg()
                }
                return
            }
            // Filters with the same rule that loadCategories used to derive the categories, so
            // every pill matches at least one channel.
            _channels.value = if (group == null) {
                allChannels.value
            } else {
                allChannels.value.filter { channel ->
                    if (provider == "plutotv") extractCountryPart(channel.groupTitle) == group
                    else splitTags(channel.groupTitle).contains(group)
                }
            }
            return
        }
        _channels.value = if (group == null) {
            allChannels.value
        } else {
            allChannels.value.filter { it.groupTitle == group }
        }
    }


    /**
     * Resolve an ntv channel into an IptvChannel.
     */
    suspend fun resolveNtvChannel(channel: NtvChannel): IptvChannel? {
        // A channel without a source is treated as "cdnlive".
        val providerKey = channel.source ?: "cdnlive"  // Use channel's provider field

        val name = channel.name ?: context.getString(R.string.label_unknown)
        // '|' separates the parts of the key, so it is replaced in the name. For example, "A|B"
        // becomes "A B".
        val safeName = name.replace('|', ' ')

        val key = "ntv://$safeName|${channel.id ?: ""}|$providerKey|${channel.category ?: ""}"
        
        // The resolver receives the original name, not safeName. The first value of the returned
        // pair is the URL and the second is the headers.
        val resolved = linkResolver.resolveLink(name, providerKey)

        // Fall back to the channel's own URL when the resolver has none
        val streamUrl = resolved?.first ?: channel.url?.replace("dlhd.link", "dlhd.st")
        val streamHeaders = resolved?.second

        return IptvChannel(
            name = name,
            key = key,
            url = streamUrl ?: "",
            provider = providerKey,
            type = "ntv",
            group = channel.category,
            headers = streamHeaders,
            logo = null, tvgId = null, fallbackLogo = null,
        )
    }

    internal suspend fun refreshServers() {
        // For example, a call 200000 ms after the last refresh returns at once because that is
        // under 300000. The timestamp is set before fetching, so a failed fetch also waits a full
        // interval.
        val now = System.currentTimeMillis()
        if (now - lastRefreshTimeMs < refreshIntervalMs) return
        lastRefreshTimeMs = now

        // runCatching turns any failure into a null response, which leaves the server options
        // unchanged.
        val response = runCatching { ntvApi.getServers() }.getOrNull()

        // Sources that currently report channels; keep the known ones if none do
        val activeSources = (response?.sourceCounts ?: emptyList())
            .filter { (it.channelCount ?: 0) > 0 }
            .mapNotNull { it.source }
            .ifEmpty { _sourceOptions.value.map { it.first } }

        // When the API reports no source with channels, the current options are kept. The list is
        // empty only when the current options are empty too.
        if (activeSources.isNotEmpty()) {
            _sourceOptions.value = activeSources.map { it to it.uppercase(Locale.ROOT) }
            val fallback = activeSources.firstOrNull { it == defaultSource } ?: activeSources.first()
            _fallbackSource = fallback
            val current = _selectedSource.value
            // The selection changes only when it is null or no longer active, so a valid user
            // choice survives a refresh.
            if (current == null || current !in activeSources) {
                _selectedSource.value = fallback
            }
        }

        // Only active servers with an id are kept. The label defaults to the id, with a leading
        // "Server " removed, so "Server 2" becomes "2".
        val siteServers = (response?.siteServers ?: emptyList())
            .filter { it.active == true }
            .mapNotNull { server ->
                server.id?.let { id -> id to (server.name ?: id).removePrefix("Server ") }
            }

        if (response != null) {
            // LinkedHashMap keeps insertion order, so "kobra" always comes first. A site server
            // with the id "kobra" replaces its label but keeps its position.
            val labels = LinkedHashMap<String, String>()
            labels["kobra"] = "Kobra"
            for ((id, label) in siteServers) {
                labels[id] = label
            }
            // The display name falls back to the raw id when ServerLabels.displayName returns
            // null.
            _serverOptions.value = labels.map { (id, label) ->
                id to (ServerLabels.displayName(id, label) ?: id)
            }
        }
    }

    fun playStreamKey(
        key: String,
        onResolved: (streamUrl: String, title: String, headers: Map<String, String>, streamKey: String) -> Unit
    ) {
        // A key that does not parse is ignored, with no toast.
        val parsed = SourceParser.parse(key) ?: return
        val name = parsed.name
        val provider = parsed.provider
        viewModelScope.launch {
            // Each request takes a new id before it starts, so clearResolvingIfCurrent ignores
            // requests that a newer one has replaced.
            val requestId = ++latestResolveRequestId
            _resolvingStream.value = name
            val url = linkResolver.resolveLink(name, provider)?.first
            if (url != null) {
                // Resolved keys are always played with empty headers.
                onResolved(url, name, emptyMap(), key)
            } else {
                _toastEvents.emit(context.getString(R.string.livetv_resolve_failed))
            }
            clearResolvingIfCurrent(requestId)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Runs once in viewModelScope. A second refresh call starts a second load rather than
            // replacing the first.
            when (val provider = _selectedProvider.value) {
                "ntv" -> reloadChannels()
                "sports" -> loadMatches()
                else -> loadCategories(provider)
            }
        }
    }

    /** The search box's submit: searches the query. */
    fun submit(query: String) = search(query)

    /** Searches the current query again (DispatchFunction kind 4). */
    fun searchChannels() = search(searchQuery.value)

    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _searchQuery.value = query
            // A blank query brings back the full NTV channel list instead of searching.
            if (query.isBlank()) reloadChannels() else searchChannels(query)
        }
    }

    /** The sources of the filter bar's tabs, by id and label. */
    val sources: List<Pair<String, String>> get() = providers

    /** Shows the channels of one group chip. */
    fun selectGroup(group: String) {
        _selectedCategory.value = group
        applyFilters()
    }

    /** Loads the channels of another NTV source (a server chip of the "ntv" tab). */
    fun selectNtvServer(id: String) {
        _selectedSource.value = id
        refresh()
    }

    /** The channel whose card was clicked; the header shows it. */
    fun selectChannel(channel: IptvChannel) {
        _selectedChannel.value = channel
    }

    /** A channel played from the list: selected, and kept among the recent channels. */
    fun playChannel(channel: IptvChannel) {
        selectChannel(channel)
        addToRecent(channel)
    }

    /** Shows the channels of one category (a group of the list). */
    fun selectCategory(category: IptvCategory) {
        _selectedCategory.value = category.name
        applyFilters()
    }

    /** The account picked in the portal accounts menu. */
    fun selectItem(account: PortalAccount) = selectAccount(account)

    /** The portal account chosen in the accounts menu (loadAccount), or reloaded after an empty search (loadSelection). */
    fun loadAccount(account: PortalAccount) = selectAccount(account)
    fun loadSelection(account: PortalAccount) = selectAccount(account)

    /** The channels that the portal search's check found live: the checked (channel, answered) pairs that answered. */
    fun collectLive(checked: List<*>): List<IptvChannel> =
        checked.map { it as Pair<*, *> }.filter { it.second == true }.map { it.first as IptvChannel }

    /** An "ntv://" channel key, resolved and played as playStreamKey does. */
    fun playStreamUrl(key: String, onResolved: (streamUrl: String, title: String, headers: Map<String, String>, streamKey: String) -> Unit) =
        playStreamKey(key, onResolved)

    fun selectAccount(account: PortalAccount) {
        _selectedItem.value = account
        viewModelScope.launch {
            loadCategories(_selectedProvider.value)
        }
    }


    companion object {
        /** How many portals a scan asks the service for. */
        private const val PORTAL_SCAN_COUNT = 20

        /** A portal in the row's menu: its account, host and expiry. */
        fun portalLabel(portal: PortalAccount): String = "${portal.username} @ ${portal.host} (${portal.formattedExpiry})"

        /** Suspends loadMatches on the given continuation, as its compiled continuation does. */
        internal fun loadMatches(viewModel: LiveTvViewModel, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.loadMatches() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Compared as substrings against upper-cased names and groups in publishChannels.
         */
        private val NTV_ADULT_KEYWORDS = listOf("18+", "XXX", "ADULT", "PORN", "EROTIC", "SEX")

        /**
         * distinctBy keeps the first channel for each key, in the original order.
         */
        fun dedupeChannels(channels: List<IptvChannel>): MutableList<IptvChannel> =
            channels.distinctBy { it.key }.toMutableList()

        /**
         * For example, " A; ;B " gives ["A","B"], and null gives an empty list.
         */
        fun splitTags(group: String?): List<String> =
            group?.split(";")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

        /**
         * Database channels carry no stream headers.
         */
        fun toIptvChannel(entity: ChannelEntity): IptvChannel =
            IptvChannel(entity.name, entity.url, entity.logo, entity.groupName, entity.provider, entity.tvgId, null)

        /** A database channel as the list shows it (j0_2's reloadStreams). */
        fun toChannel(entity: ChannelEntity): IptvChannel = toIptvChannel(entity)

        /** The channels by name, ignoring case, then one per key. */
        fun sortChannels(channels: List<IptvChannel>): List<IptvChannel> =
            dedupeChannels(channels.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))

        /** Shows the first of the listed channels in the header, when there is one. */
        fun selectFirst(viewModel: LiveTvViewModel) {
            viewModel._channels.value.firstOrNull()?.let { viewModel.selectChannel(it) }
        }

        /**
         * Extracts country code from pluto-style group (e.g. "US - News" → "US").
         * Returns null if the group has no country prefix — callers should use
         * the raw group itself as the category in that case.
         */
        fun extractCountryPart(group: String?): String? {
            // substringBefore returns "" when " - " is absent, so "News" gives null. " - News"
            // also gives null because the trimmed prefix is empty.
            group ?: return null
            val prefix = group.substringBefore(" - ", "").trim()
            return if (prefix.isNotEmpty()) prefix else null
        }

        /**
         * Converts an ISO 3166-1 alpha-2 code (e.g. "US") to its full country name
         * using Android's ICU data. Falls back to a built-in name table, then the raw code.
         */
        fun countryDisplayName(group: String?): String {
            // A group without a country prefix is returned as it is, and a null group becomes "".
            val code = extractCountryPart(group) ?: return group ?: ""
            return displayGroupName(code)
        }

        /** A plutotv group chip's label: its country code (for example "US") as the country's name. */
        @JvmStatic
        fun displayGroupName(code: String): String {
            val upper = code.uppercase(Locale.ROOT)
            // "UK" is a common shorthand but not a valid ISO 3166-1 alpha-2 Locale ID;
            // GB is the correct code.
            val normalized = if (upper == "UK") "GB" else upper
            // Locale.getDisplayCountry() returns the code itself when it can't resolve,
            // so we must compare against the normalized value — not just the original.
            val name = Locale("", normalized).getDisplayCountry(Locale.getDefault())
            if (name.isNotBlank() && !name.contains(normalized)) return name
            // The fallback table is looked up with the upper-case code before "UK" is mapped. If
            // that also misses, the code is returned in its original case.
            return ImageUrls.countryNames[upper] ?: code
        }

    }
}
