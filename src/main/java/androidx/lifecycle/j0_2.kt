/*
 * Runs one of many suspend bodies in a single function object, picking the body by the case index
 * fixed at construction and reading its inputs from four untyped slots. The secondary constructors
 * differ in which slot each argument lands in, so each body casts the slots in its own layout.
 * invoke dispatches on the index, and some bodies also cast its receiver to a CoroutineScope, a
 * producer scope or a pointer scope. The bodies cover worker foreground and constraint handling,
 * player progress and preferences, animation, repository and network lookups, and view-model
 * updates.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import animation.Animations
import animation.Animator
import animation.MotionSpec
import animation.Mutations
import animation.SeekBlock
import animation.Specs
import animation.TransitionHost
import animation.TransitionRun
import anime.ServerStreamBlock
import awaiting.FutureAwait
import callbacks.AnimationCallback
import callbacks.ForegroundCall
import calls.NamedCall
import collectors.GameStateCollector
import com.app.mlounge.data.providers.StreamProvider
import com.app.mlounge.data.remote.model.ChqStream
import com.app.alnezo.data.remote.model.GameDetailResponse
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeResponse
import com.app.alnezo.data.remote.model.HiAnimeServersData
import com.google.common.util.concurrent.ListenableFuture
import concurrent.FutureBuilder
import constraints.ConstraintsWatcher
import dao.ChannelDaoImpl
import dao.GameDao
import dao.MarkRemovedBlock
import dao.ProgressDaoImpl
import dao.QueryBlock
import database.DbCalls
import entity.ChannelRecord
import entity.GameRecord
import entity.LibraryItem
import entity.Profile
import entity.WatchRecord
import errors.Unreachable
import foreground.ForegroundTags
import foreground.ForegroundUpdater
import geometry.IntBounds
import gestures.DragHandler
import gestures.DragState
import graphics.RectConversions
import input.PointerScope
import inserts.InsertBlock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import jobs.ActiveJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import layout.LayoutStateHolder
import lists.ScrollableListState
import logging.AppLog
import okhttp3.OkHttpClient
import player.PlayerPrefsBlock
import app.player.PlayerUiState
import app.player.PlayerViewModel
import readers.StateReader
import repository.ChqRepository
import app.anime.provider.ProviderResult
import repository.ProviderSlotBlock
import repository.SearchBlock
import repository.SearchFilter
import repository.ServersBlock
import repository.ShowRank
import scrollcapture.ScrollCaptureHandler
import selectors.ShowSelector
import app.flow.getDataStore2
import app.flow.PrefWriter
import spec.WorkDescription
import state.IntValue
import state.MutableValue
import state.ReadableValue
import state.ScopedBlock
import state.Snapshots
import state.ValueProducerScope
import stopping.ConstraintWaiter
import subtitles.Subtitle
import subtitles.SubtitleFetchBlock
import subtitles.SubtitleProvider
import app.subtitles.SubtitleQuery
import targets.SeekTarget
import tasks.FlowTask
import tasks.MainTask
import tasks.ScopeTask
import viewmodel.AnimeDetailViewModel
import viewmodel.ChannelsViewModel
import viewmodel.FavoritesLoadBlock
import viewmodel.FavoritesViewModel
import viewmodel.GameDetailViewModel
import app.coroutine2.LiveTvViewModel
import viewmodel.ProfilesViewModel
import app.coroutine2.SearchViewModel
import viewmodel.StreamsViewModel
import work.BackgroundWorker
import work.ForegroundDetails
import work.WorkLog
import workers.ConstraintTrackingRun
import workfutures.FutureAwaiter

/** Suspend block whose body is chosen by [caseIndex]; [stateA] to [stateD] hold the captured values. */
@Suppress("UNCHECKED_CAST")
class j0_2 private constructor(
    private val caseIndex: Int,
    internal var stateA: Any?,
    internal var stateB: Any?,
    internal var stateC: Any?,
    internal var stateD: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes the case to 8, so the object runs collectWithLifecycle with the lifecycle, context and
     * flow in stateA, stateB and stateC.
     */
    constructor(lifecycle: q_2, context: CoroutineContext, flow: Flow<*>) :
        this(8, lifecycle, context, flow, null)

    /**
     * The first argument is rotated into stateD and the rest shift down one slot, so (w, x, y, z,
     * i) gives stateA = x, stateB = y, stateC = z and stateD = w.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) :
        this(caseIndex, second, third, fourth, first)

    /**
     * Fills stateA to stateC in order and leaves stateD null.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, null)

    /**
     * Leaves stateA null and puts the two values in stateB and stateC, which is the layout bodies
     * such as searchMovieProvider and fetchChannels read.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, first, second, null)

    /**
     * Fixes the case to 23 (runExclusive): the function, the shared reference and the block go to
     * stateA, stateB and stateC.
     */
    constructor(function: Function1<*, *>, reference: AtomicReference<*>, block: Function2<*, *, *>) :
        this(23, function, reference, block, null)

    /**
     * Fixes the case to 0; the block is put in stateC, not stateB, because runLocked reads it from
     * there.
     */
    constructor(mutex: Mutex, block: FlowTask) : this(0, mutex, null, block, null)

    /**
     * Fixes the case to 22; only stateC is set, which is the slot runBothJobs reads.
     */
    constructor(viewModel: FavoritesViewModel) : this(22, null, null, viewModel, null)

    /**
     * The receiver is passed only to the bodies that need a scope, and every index not listed,
     * including 28, falls through to collectGameState.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> runLocked()
        1 -> updateForeground()
        2 -> scrollToSelected()
        3 -> recordStopReason()
        4 -> runConstrained()
        5 -> restoreProgress()
        6 -> savePlayerPrefs()
        7 -> animateToTarget(receiver)
        8 -> collectWithLifecycle(receiver)
        9 -> loadServers(receiver)
        10 -> searchMovieProvider()
        11 -> runProviderWithSlot()
        12 -> lookupTmdbId()
        13 -> searchSubtitles()
        14 -> runSearch()
        15 -> saveAnimeToLibrary()
        16 -> toggleGameFavorite()
        17 -> reloadStreams()
        18 -> updateDefaultProfile()
        19 -> fetchChannels()
        20 -> resolveStreamNames(receiver)
        21 -> refreshByCategory()
        22 -> runBothJobs(receiver)
        23 -> runExclusive(receiver)
        24 -> detectGestures(receiver)
        25 -> syncSelectedValue()
        26 -> showLongPressFeedback()
        27 -> captureScrollRect()
        else -> collectGameState()
    }

    private suspend fun runLocked(): Any? {
        val mutex = stateA as Mutex
        val block = stateC as FlowTask
        // The lock stays held until the whole nested coroutine scope, including any children it
        // launches, completes.
        mutex.withLock {
            coroutineScope(ScopeTask(block, null, 1))
        }
        return Unit
    }

    private suspend fun updateForeground(): Any? {
        val workerClassName = (stateA as WorkDescription).workerClassName
        val worker = stateD as BackgroundWorker
        val foregroundInfoAsync = worker.foregroundInfoAsync
        // A null result from the worker's foreground-info future stops the update with an
        // exception that names the worker class.
        val info = FutureAwaiter.await(foregroundInfoAsync, worker) as ForegroundDetails?
            ?: throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
            )
        WorkLog.get().debug(ForegroundTags.TAG, "Updating notification for $workerClassName")
        val updater = stateB as ForegroundUpdater
        val context = stateC as Context
        val id = worker.id
        // The foreground call is posted on the updater's serial executor under the name
        // setForegroundAsync, and its future is awaited so this body returns only when the update
        // is done.
        val executor = updater.taskExecutor.serialExecutor
        val action = ForegroundCall(1, updater, id, info, context)
        val future = FutureBuilder.build(NamedCall(8, executor, "setForegroundAsync", action))
        return FutureAwait.await(future)
    }

    private suspend fun scrollToSelected(): Any? {
        val selection = stateB as IntValue
        // A negative selection is treated as no selection, so no scroll is attempted.
        if (selection.intValue() >= 0) {
            val listState = stateC as ScrollableListState
            // Scroll failures are ignored.
            runCatching {
                ScrollableListState.scrollTo(listState, selection.intValue())
            }
        }
        return Unit
    }

    private suspend fun recordStopReason(): Any? {
        // Suspends until the constraint waiter returns a stop reason; the reason is stored before
        // the future is cancelled, so code reacting to the cancellation can read it.
        val stopReason = ConstraintWaiter.await(stateD as ConstraintsWatcher, stateA as WorkDescription)
        (stateB as AtomicInteger).set(stopReason)
        (stateC as ListenableFuture<*>).cancel(true)
        return Unit
    }

    /**
     * Hands the worker, the constraint watcher and the work description to the tracking worker's b
     * call and returns its result.
     */
    private suspend fun runConstrained(): Any? =
        ConstraintTrackingRun.b(
            stateD as ConstraintTrackingWorker,
            stateA as BackgroundWorker,
            stateB as ConstraintsWatcher,
            stateC as WorkDescription
        )

    private suspend fun restoreProgress(): Any? {
        val viewModel = stateB as PlayerViewModel
        val profileId = viewModel.profileManager.getActiveProfileId()
        val progressDao = viewModel.progressDao
        val key = stateC as String
        // Reads the watch record for the current profile and the key in stateC through the
        // progress DAO's database.
        val record = DbCalls.perform(
            (progressDao as ProgressDaoImpl).db, true, false, QueryBlock(profileId, key, 5)
        ) as WatchRecord?
        if (record != null && record.isValid()) {
            viewModel.uiState.update {
                // Copies the state with the saved position; the trailing integer arguments are
                // passed through as given.
                PlayerUiState.copyWith(
                    it, false, false, false, true, false, false, false, false,
                    0L, 0L, 0L, record.position, null, null, null, false, 0.0f, 0, 0, 0L, null, false, false, null,
                    null, null, null, false, false, null, null, false, false, false, 0, 0L, -2057, 31
                )
            }
            // The follow-up task is run on the main dispatcher after the state update.
            withContext(Dispatchers.Main, MainTask(viewModel, null, 2))
        }
        return Unit
    }

    private suspend fun savePlayerPrefs(): Any? {
        val context = (stateD as PlayerViewModel).context
        // Builds the preference block from the nullable float and two nullable ints in stateA to
        // stateC and passes it with the context's data store to b_2.z.
        b_2.z(
            getDataStore2(context),
            PlayerPrefsBlock(stateA as Float?, stateB as Int?, stateC as Int?, null, 0)
        )
        return Unit
    }

    private suspend fun animateToTarget(receiver: Any?): Any? {
        val target = stateB as SeekTarget
        val host = stateA as TransitionHost
        val scope = receiver as CoroutineScope
        val currentTarget = host.currentTarget
        val fraction = host.fraction
        // When the requested target differs from the host's current one, any active run is seeked
        // to it; when it matches, the fraction is animated back to zero instead.
        if (currentTarget.value != target) {
            val activeRun = host.activeRun
            if (activeRun != null) {
                Mutations.run(host.mutator, SeekBlock(activeRun, host, target, null))
            }
        } else {
            // The run duration is kept in nanoseconds, so dividing by 1,000,000 gives
            // milliseconds.
            val durationMillis = (stateC as TransitionRun).durationNanos.value / 1000000
            val start = fraction.floatValue()
            // The animation time scales with the remaining fraction: a 400 ms run at fraction 0.5
            // animates for (0.5 × 400) = 200 ms.
            val spec = Specs.timed((fraction.floatValue() * durationMillis).toInt(), 6, null)
            Animations.animate(start, 0.0f, 0.0f, spec, AnimationCallback(18, scope, host, target))
        }
        return Unit
    }

    private suspend fun collectWithLifecycle(receiver: Any?): Any? {
        val producer = receiver as ValueProducerScope
        val lifecycle = stateA as q_2
        val collectTask = FlowTask(stateB as CoroutineContext, stateC as Flow<*>, producer, null, 23)
        // Collection starts only when the state read from d is not DESTROYED, so a finished
        // lifecycle produces nothing.
        if ((lifecycle as z_2).d != p_2.DESTROYED) {
            coroutineScope(FlowTask(lifecycle, collectTask, null))
        }
        return Unit
    }

    private suspend fun loadServers(receiver: Any?): Any? {
        val repository = stateA as ChqRepository
        val scope = receiver as CoroutineScope
        // Any exception while loading or launching is swallowed, so the caller sees a normal Unit
        // return.
        try {
            val response = withContext(
                Dispatchers.IO, ServersBlock(1, stateB as String, null, repository)
            ) as HiAnimeResponse<*>
            val data = response.data as HiAnimeServersData?
            if (data != null) {
                // Servers with this name are dropped from every category.
                val excluded = setOf("t-cloud")
                // Servers are gathered in sub, then dub, then raw order, and that position is
                // passed to each stream block as its index.
                val servers = ArrayList<Pair<String, String>>()
                data.sub?.forEach { server ->
                    server.serverName?.takeIf { it !in excluded }?.let { servers.add(it to "sub") }
                }
                data.dub?.forEach { server ->
                    server.serverName?.takeIf { it !in excluded }?.let { servers.add(it to "dub") }
                }
                data.raw?.forEach { server ->
                    server.serverName?.takeIf { it !in excluded }?.let { servers.add(it to "raw") }
                }
                val episodeId = stateB as String
                val channel = stateC as ProducerScope<*>
                // One coroutine is launched per server in the receiver scope; this body returns
                // without waiting for them, and each one sends into the channel from stateC.
                servers.forEachIndexed { index, (name, category) ->
                    scope.launch(
                        block = ServerStreamBlock(repository, episodeId, name, category, channel, index, null)
                    )
                }
            }
        } catch (e: Exception) {
            // Failures leave the server list unsent.
        }
        return Unit
    }

    private suspend fun searchMovieProvider(): Any? {
        val provider = stateB as StreamProvider
        val query = stateC as String
        // A failed fetch returns null instead of throwing, so the caller can tell a failure from
        // an empty list.
        return runCatching {
            provider.resolveStreams(query, "movie", null, null) as List<*>
        }.getOrNull()
    }

    private suspend fun runProviderWithSlot(): Any? {
        val provider = stateD as StreamProvider
        val channel = stateA as ProducerScope<Any?>
        // Waits at most 120 s for the provider block; a null result means the timeout hit before
        // the block returned.
        val acquired = withTimeoutOrNull(
            120000L,
            ProviderSlotBlock(stateB as ChqRepository, provider, stateC as String, channel, null)
        ) as Boolean?
        if (acquired == null) {
            AppLog.write("D", "ChqRepo", "Provider " + provider.name + " skipped (movie): no slot after 120000ms")
            // An empty, unsuccessful result is still sent on timeout, so the consumer receives one
            // entry per provider.
            channel.trySend(ProviderResult(provider.name, emptyList(), null, false))
        }
        return Unit
    }

    private suspend fun lookupTmdbId(): Any? {
        val tmdb = (stateB as ChqRepository).tmdb
        val title = stateC as String
        try {
            val response = tmdb.api.searchTvShows(title, 1)
            // Picks the smallest result under the chain of two selectors and then ShowRank, which
            // breaks ties between them.
            val best = response.results.minWithOrNull(
                compareBy(ShowSelector(28), ShowSelector(29), ShowRank(0))
            )
            // If no best match is found, the first result's id is used, and null if the list is
            // empty.
            val showId = if (best != null && response.results.isNotEmpty()) {
                best.id.toString()
            } else {
                response.results.firstOrNull()?.let { it.id.toString() }
            }
            if (showId != null) {
                AppLog.write("D", "ChqRepo", "TMDB lookup '$title' -> id=$showId")
                return showId
            }
            // The multi search is the fallback and accepts only entries whose media type is tv or
            // movie.
            val multi = tmdb.api.searchMulti(title, 1, false)
            val match = multi.results.firstOrNull { listOf("tv", "movie").contains(it.mediaType) }
            if (match != null) {
                return match.id.toString()
            }
        } catch (e: Exception) {
            // Any failure in either search makes the lookup return null.
            return null
        }
        return null
    }

    private suspend fun searchSubtitles(): Any? {
        return try {
            // The subtitle fetch runs on the IO dispatcher with the client, query and language key
            // from the slots.
            val subtitles = withContext(
                Dispatchers.IO,
                SubtitleFetchBlock(stateC as String, stateB as SubtitleQuery, stateA as OkHttpClient, null)
            ) as Iterable<Subtitle>
            // Each subtitle is tagged with the provider's name as its source.
            subtitles.map { Subtitle.withSource(it, SubtitleProvider.providerName) }
        } catch (e: Exception) {
            AppLog.write("W", "CinemaHQ-Subs", SubtitleProvider.providerName + " lookup failed: " + e.message)
            // A failure is logged as a warning and yields an empty list, so callers never see an
            // exception from this lookup.
            emptyList<Subtitle>()
        }
    }

    private suspend fun runSearch(): Any? {
        val viewModel = stateA as SearchViewModel
        val loading = viewModel.loading
        // The loading flag is raised before the search and cleared in the finally block, so it
        // resets even on failure or cancellation.
        loading.value = true
        try {
            try {
                val results = viewModel.results
                val repository = viewModel.repository
                results.value = withContext(
                    Dispatchers.IO, SearchBlock(0, stateC as String, null, stateB as SearchFilter, repository)
                )
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                // On failure only the error message is stored; the previous results value is kept.
                viewModel.error.value = e.message
            }
        } finally {
            loading.value = false
        }
        return Unit
    }

    private suspend fun saveAnimeToLibrary(): Any? {
        val viewModel = stateC as AnimeDetailViewModel
        // Returns without saving when the anime or its info is missing.
        val anime = (stateB as HiAnimeDetailData).anime ?: return Unit
        val info = anime.info ?: return Unit
        // The type prefix forms the library key: a non-movie entry with info id 42 is saved as
        // anime_tv_42.
        val type = if (viewModel.mediaType.value == "movie") "anime_movie" else "anime_tv"
        val library = viewModel.library
        val item = LibraryItem(
            null, type + "_" + info.id, type, info.name ?: "", info.poster, null, null, null,
            info.description, 0L, info.id, null, 15073
        )
        library.add(item)
        return Unit
    }

    private suspend fun toggleGameFavorite(): Any? {
        val source = stateC as String
        val viewModel = stateB as GameDetailViewModel
        val session = viewModel.session
        val game = stateA as GameDetailResponse
        val gameId = game.id
        // The current favorite flag decides the action: a favorite is removed, otherwise a record
        // is inserted.
        val isFavorite = viewModel.isFavorite.value as Boolean
        val gameDao = viewModel.gameDao
        if (isFavorite) {
            GameDao.remove(gameDao, session.profileId(), gameId, source)
        } else {
            // The two timestamps are read separately, so they can differ by a few milliseconds.
            val record = GameRecord(
                session.profileId(), gameId, source, game.name, game.image, game.genre,
                System.currentTimeMillis(), false, System.currentTimeMillis()
            )
            DbCalls.perform(gameDao.db, false, true, InsertBlock(2, gameDao, record))
        }
        return Unit
    }

    private suspend fun reloadStreams(): Any? {
        val category = stateC as String?
        val source = stateB as String?
        val viewModel = stateA as ChannelsViewModel
        val loading = viewModel.loading
        loading.value = true
        try {
            // Loads the channel records for the source and category from the channel DAO's
            // database, then maps and sorts them before publishing.
            val records = DbCalls.perform(
                (viewModel.channelDao as ChannelDaoImpl).db, true, false, QueryBlock(source, category, 2)
            ) as Iterable<ChannelRecord>
            val channels = records.map { ChannelsViewModel.toChannel(it) }
            viewModel.channels.value = ChannelsViewModel.sortChannels(channels)
            // Only the custom source with a category auto-selects the first channel.
            if (source == "custom" && category != null) ChannelsViewModel.selectFirst(viewModel)
        } finally {
            loading.value = false
        }
        return Unit
    }

    private suspend fun updateDefaultProfile(): Any? {
        val viewModel = stateB as ProfilesViewModel
        val profile = stateC as Profile
        var profileId: String? = profile.id
        val current = viewModel.selectedProfile.value as String?
        // Choosing the current default again clears it.
        if (current == profileId) profileId = null
        val prefs = viewModel.appState
        // Writes the chosen id, or null when the default was cleared, to the preferences data
        // store through b_2.z.
        b_2.z(getDataStore2(prefs.context), PrefWriter(12, profileId, null))
        // The message follows the final id, so a cleared default logs the clear message, not the
        // profile name.
        val message = if (profileId == null) {
            "default profile cleared"
        } else {
            "default profile set to '" + profile.name + "'"
        }
        Log.i("Profile", message)
        AppLog.write("I", "Profile", message)
        return Unit
    }

    private suspend fun fetchChannels(): Any? {
        val viewModel = stateB as LiveTvViewModel
        val country = stateC as String
        return runCatching {
            // A null channel list or any failure gives an empty list.
            viewModel.ntvApi.getChannels(country).channels ?: emptyList()
        }.getOrDefault(emptyList<Any?>())
    }

    private suspend fun resolveStreamNames(receiver: Any?): Any? {
        val viewModel = stateB as StreamsViewModel
        val scope = receiver as CoroutineScope
        val streams = stateA as ArrayList<ChqStream>
        // Resolves every stream concurrently in the receiver scope; awaitAll throws if any of them
        // fails.
        val resolved = streams.map { stream ->
            scope.async(block = ScopedBlock(viewModel, stream, null, 10))
        }.awaitAll()
        // Null results are dropped, and on duplicate URLs the later pair wins in the map.
        val names = (resolved.filterNotNull() as List<Pair<String, String>>).toMap()
        val cache = stateC as ConcurrentHashMap<String, String>
        // When no name resolves, neither the cache nor the streams flow is touched.
        if (names.isNotEmpty()) {
            cache.putAll(names)
            val streamsFlow = viewModel.streams
            // Fills in names only for streams that have none.
            streamsFlow.value = (streamsFlow.value as Iterable<ChqStream>).map { stream ->
                val name = names[stream.url]
                if (name != null && stream.name.isNullOrBlank()) ChqStream.withName(stream, name) else stream
            }
        }
        return Unit
    }

    private suspend fun refreshByCategory(): Any? {
        val extra = stateA as String?
        val itemId = stateC as String
        val mode = stateD as String?
        val viewModel = stateB as FavoritesViewModel
        val gameDao = viewModel.gameDao
        val session = viewModel.session
        // The mode picks the store: games, live TV channels, or the library for any other mode,
        // including null.
        when (mode) {
            "game" -> {
                // With a non-empty extra value the game row is removed outright; otherwise it is
                // marked removed with the current time.
                if (!extra.isNullOrEmpty()) {
                    GameDao.remove(gameDao, session.profileId(), itemId, extra)
                } else {
                    val profileId = session.profileId()
                    DbCalls.perform(
                        gameDao.db, false, true,
                        MarkRemovedBlock(0, System.currentTimeMillis(), profileId, itemId)
                    )
                }
            }
            "live_tv" -> {
                val profileId = session.profileId()
                // Live TV favorites are marked removed with the current time in the channel DAO's
                // database.
                DbCalls.perform(
                    (viewModel.channelDao as ChannelDaoImpl).db, false, true,
                    MarkRemovedBlock(1, System.currentTimeMillis(), profileId, itemId)
                )
            }
            else -> {
                // Every other mode removes the item from the library by id.
                viewModel.library.remove(itemId)
            }
        }
        return Unit
    }

    private suspend fun runBothJobs(receiver: Any?): Any? {
        val viewModel = stateC as FavoritesViewModel
        val scope = receiver as CoroutineScope
        // Both loads run at the same time in the receiver scope, and the joins make this body
        // finish only after both end.
        val first = scope.launch(block = FavoritesLoadBlock(0, null, viewModel))
        val second = scope.launch(block = FavoritesLoadBlock(1, null, viewModel))
        first.join()
        second.join()
        return Unit
    }

    private suspend fun runExclusive(receiver: Any?): Any? {
        val current = stateB as AtomicReference<ActiveJob?>
        val scope = receiver as CoroutineScope
        // The entry pairs this coroutine's job with the value that the function in stateA produces
        // from the scope.
        val entry = ActiveJob(scope.coroutineContext.job, (stateA as (Any?) -> Any?).invoke(scope))
        val previous = current.getAndSet(entry)
        // Installing the new entry first and then cancelling and joining the previous job means
        // only the newest call keeps running.
        previous?.job?.cancelAndJoin()
        try {
            // The block in stateC runs with the entry's value, and its result is returned.
            return (stateC as suspend (Any?) -> Any?).invoke(entry.value)
        } finally {
            // Clears the reference only while it still holds this entry.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }
    }

    private suspend fun detectGestures(receiver: Any?): Any? {
        val pointerScope = receiver as PointerScope
        // Runs the gesture block in a nested scope with the filter function, drag state and
        // handler from the slots.
        coroutineScope(
            ScopedBlock(pointerScope, stateA as Function1<*, *>, stateB as DragState, stateC as DragHandler, null, 12)
        )
        // This line is reached only if the gesture scope returns normally.
        Unreachable.fail()
        return null
    }

    private suspend fun syncSelectedValue(): Any? {
        val target = stateD
        val animator = stateA as Animator
        // Does nothing when the animator already targets the value in stateD.
        if (target == animator.target.value) return Unit
        val spec = (stateB as MutableValue<*>).value as MotionSpec
        // Animates toward the target with the spec currently held in stateB, then passes the
        // animator's current value to the callback held in stateC, if one is set.
        Animator.animateTo(animator, target, spec, 12)
        val onChanged = (stateC as MutableValue<*>).value as ((Any?) -> Any?)?
        onChanged?.invoke(animator.currentValue())
        return Unit
    }

    private suspend fun showLongPressFeedback(): Any? {
        // Waits 600 ms; if the coroutine is cancelled during the wait, none of the steps below
        // run.
        delay(600L)
        (stateB as MutableValue<Any?>).value = true
        val tag = stateD as String?
        if (tag != null) AppLog.write("D", tag, "long-press fired")
        (stateA as Function0<*>).invoke()
        (stateC as MutableValue<Any?>).value = null
        return Unit
    }

    private suspend fun captureScrollRect(): Any? {
        val area = stateB as Rect
        // Converts the rectangle to integer bounds, captures through the handler and session, and
        // passes the result back to the consumer as a Rect.
        val captured = ScrollCaptureHandler.capture(
            stateD as ScrollCaptureHandler,
            stateA as ScrollCaptureSession,
            IntBounds(area.left, area.top, area.right, area.bottom)
        ) as IntBounds
        (stateC as Consumer<Any?>).accept(RectConversions.toRect(captured))
        return Unit
    }

    private suspend fun collectGameState(): Any? {
        val layoutState = stateD as LayoutStateHolder
        // Turns reads of the layout state into a snapshot flow; collect suspends until the flow
        // ends or the coroutine is cancelled.
        val flow = Snapshots.toFlow(StateReader(layoutState, 7))
        flow.collect(
            GameStateCollector(3, stateA as GameDetailViewModel, stateB as ReadableValue<*>, stateC as ReadableValue<*>)
        )
        return Unit
    }
}
