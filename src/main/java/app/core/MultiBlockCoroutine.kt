/*
 * Holds top-level suspend functions, each doing one coroutine step for other parts of the app.
 * Some collect view-model or preference flows into collectors. Others read and edit a preferences
 * store, update session settings and lifecycle registration, clear caches, or fetch subtitle text
 * from content URIs, local files or HTTP, unpacking ZIP archives. The functions keep no state of
 * their own and work only on the objects passed in. The collecting functions suspend until their
 * flow completes or the calling coroutine is cancelled.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.b_2
import android.util.Log
import android.widget.Toast
import cache.clearCacheFiles
import com.app.mlounge.MainActivity
import com.app.mlounge.R
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicTrack
import device.DeviceInfo
import events.MessageCollector
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.functions.Function9
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import main.FlowValueCollector
import main.UiModeCollector
import main.UiModeFlow
import model.ProfileCard
import model.WatchHistoryItem
import okhttp3.OkHttpClient
import player.PlayerSession
import player.SubtitleFetcher
import player.SubtitleTrack
import app.flow.PrefWriter
import app.flow.dataStore
import profile.ProfileRepository
import repository.AdultSource
import app.subtitles.SubtitleQuery
import subtitles.SubtitleResult
import subtitles.querySubtitles
import ui.GridStateCollector
import ui.ScrollStateReader
import app.coroutine2.AdultViewModel
import viewmodel.GridBrowseViewModel
import viewmodel.HistoryViewModel
import viewmodel.ListBrowseViewModel
import app.coroutine2.LiveTvViewModel
import viewmodel.MusicViewModel
import viewmodel.PlaybackViewModel
import viewmodel.RowBrowseViewModel
import viewmodel.SettingsViewModel
import app.sync.u2_2
import z0.l6_2
import z0.n6_2

suspend fun preventUserInput(focusState: v1.b0_2, tooltipState: l6_2) {
    // The two branches test focusState.a() in opposite ways, so at most one of the two calls runs
    // for each reading of it.
    if (focusState.a()) {
        (tooltipState as n6_2).c(v.c1_2.PreventUserInput)
    }
    val state = tooltipState as n6_2
    // The second check reads focusState.a() again after the suspending call above, so it sees any
    // change that call caused.
    if (state.b() && !focusState.a()) {
        state.a()
    }
}

suspend fun runInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    scope.block()
}

suspend fun collectToastEvents(viewModel: LiveTvViewModel, context: Context) {
    // Suspends for as long as the messages flow is active, handing each message to a collector
    // bound to the context.
    viewModel.messages.collect(MessageCollector(context, 0))
}

suspend fun registerLifecycleObserver(sessions: ch.o_2) {
    val settings = sessions.b
    val subscribers = dh.c_2.a.b()
    // Returns early when no subscriber's a().b() is true, so no listener is added and settings are
    // not touched.
    if (subscribers.values.none { (it as zf.i_2).a.b() }) {
        // If none of the subscribers are on, no need to start a lifecycle listener.
        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
        return
    }
    settings.b()
    // The first non-null of the two settings sources wins, and when both are null sessions count
    // as enabled.
    val sessionsEnabled = settings.a.a() ?: settings.b.a() ?: true
    if (!sessionsEnabled) {
        // If Sessions are programatically disabled, don't register lifecycle callbacks.
        Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
    } else {
        // The listener is only added when sessions are enabled.
        val firebaseApp = sessions.a
        val listener = a3.l0_2(9)
        firebaseApp.a()
        firebaseApp.j.add(listener)
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun onForegrounded(service: ch.e1_2, sessionData: ch.k0_2) {
    // The new-session path below runs only when this update throws.
    try {
        service.e.a(ch.c1_2(service, null, 1))
    } catch (e: Exception) {
        Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${e.message}")
        // A fresh session is made only when service.e accepts the current session data; otherwise
        // the failure is just logged.
        if (service.e(sessionData)) {
            val newSession = service.b.a(sessionData.a)
            // Stores a copy of the session data carrying the new session, so later reads of
            // service.h see it before publishing finishes.
            service.h = ch.k0_2.a(sessionData, newSession, null, null, 4)
            val publisher = service.c
            // Publishing runs in a new scope on the publisher's context and is not awaited, so
            // this function can return before it completes.
            CoroutineScope(publisher.e).launch(
                block = ch.s0_2(publisher, newSession, null) as suspend CoroutineScope.() -> Unit
            )
            ch.e1_2.a(service, newSession.a, ch.b1_2.FALLBACK)
        }
    }
}

suspend fun observeAlbumRemovals(viewModel: MusicViewModel, context: Context) {
    viewModel.messages.collect(MessageCollector(context, 1))
}

/**
 * Looks up the repository by the track's title and artist only; other track fields play no part in
 * the match.
 */
suspend fun fetchMusicTrackCache(viewModel: MusicViewModel, track: MusicTrack): Any? =
    viewModel.musicRepository.findTrack(track.title, track.artist)

suspend fun startDownload(imageLoader: fa.q_2, request: ta.g_2): Any? = imageLoader.a(request, 1)

suspend fun applyRemoteSettings(remoteSettings: fh.c_2, settingsJson: hi.c_2) {
    Log.d("FirebaseSessions", "Fetched settings: $settingsJson")

    var newSessionsEnabled: Boolean? = null
    var newSamplingRate: Double? = null
    var newSessionTimeout: Int? = null
    var newCacheDuration: Int? = null

    if (settingsJson.a.containsKey("app_quality")) {
        val sessionsConfigs = settingsJson.a("app_quality") as hi.c_2
        val sessionsConfigSet = sessionsConfigs.a
        // The keys are read in order, so a parse error keeps any values already read and leaves
        // the rest null.
        try {
            if (sessionsConfigSet.containsKey("sessions_enabled")) {
                newSessionsEnabled = sessionsConfigs.a("sessions_enabled") as Boolean
            }
            if (sessionsConfigSet.containsKey("sampling_rate")) {
                newSamplingRate = sessionsConfigs.a("sampling_rate") as Double
            }
            if (sessionsConfigSet.containsKey("session_timeout_seconds")) {
                newSessionTimeout = sessionsConfigs.a("session_timeout_seconds") as Int
            }
            if (sessionsConfigSet.containsKey("cache_duration")) {
                newCacheDuration = sessionsConfigs.a("cache_duration") as Int
            }
        } catch (e: hi.b_2) {
            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
        }
    }

    // A missing cache duration falls back to the class default. The other three settings stay null
    // when absent.
    val sessionCache = newCacheDuration ?: fh.c_2.g
    val updateTime = (remoteSettings.a as ch.k1_2).a().c

    val newSettings = fh.h_2(
        newSessionsEnabled,
        newSamplingRate,
        newSessionTimeout,
        sessionCache,
        updateTime
    )
    // Every field is replaced in one write, so a setting missing from this fetch is stored as
    // null.
    remoteSettings.e.c(newSettings)
}

suspend fun attachHandler(node: g0.h_2, handler: PointerInputHandler) {
    a.b_2.j(node, handler)
}

suspend fun observeFlowSource(listState: e0.z_2, viewModel: ListBrowseViewModel) {
    c1.k.s(ScrollStateReader(listState, 2)).collect(FlowValueCollector(viewModel, 3))
}

suspend fun runScreenRequest(target: k2.c0_2, state: u0.v0) {
    u2_2.d(target, j0.q_2(state, 1))
}

suspend fun refreshProfileUser(repository: ProfileRepository, profile: ProfileCard) {
    repository.selectProfile(profile)
}

suspend fun clearCache(context: Context, refreshCounter: c1.m1_2) {
    // File deletion runs on the IO dispatcher, and the count and toast below run back on the
    // caller's dispatcher.
    val success = withContext(Dispatchers.IO) {
        clearCacheFiles(context)
    }
    // The counter grows whether or not clearing succeeded, so anything observing it refreshes
    // either way, for example 3 becomes 4.
    refreshCounter.h(refreshCounter.g() + 1)
    Toast.makeText(
        context,
        if (success) of.b_2.k0(context, R.string.set_cache_cleared) else of.b_2.k0(context, R.string.set_cache_error),
        Toast.LENGTH_SHORT
    ).show()
}

suspend fun editPreferences(storage: jg.b_2, transform: (Any?) -> Unit): a5.a_2 {
    val editInProgress = storage.b
    // The flag guards against nested edits.
    if (editInProgress.get() == true) {
        error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
    }
    // The flag is set before the edit and cleared in finally, so a throwing transform does not
    // leave later edits blocked.
    editInProgress.set(true)
    try {
        return b_2.z(storage.c, b9.a_2(transform, null)) as a5.a_2
    } finally {
        editInProgress.set(false)
    }
}

suspend fun readPreference(storage: jg.b_2, key: a5.e_2<*>): Any =
    (storage.c.data.firstOrNull() as a5.a_2?)?.c(key) ?: -1L

suspend fun collectWithHandler(viewModel: PlaybackViewModel, handler: Function9<*, *, *, *, *, *, *, *, *, *>) {
    // Each playback event is passed to the nine-argument handler through a collector.
    viewModel.playbackEvents.collect(FlowValueCollector(handler, 5))
}

suspend fun collectSessionContext(viewModel: PlaybackViewModel, context: Context) {
    viewModel.messages.collect(MessageCollector(context, 2))
}

suspend fun observeThemeFlow(gridState: d0.z_2, viewModel: GridBrowseViewModel) {
    c1.k.s(d0.d_2(gridState, 1)).collect(GridStateCollector(viewModel, 0))
}

suspend fun collectPlaybackFlow(listState: e0.z_2, viewModel: RowBrowseViewModel) {
    c1.k.s(ScrollStateReader(listState, 4)).collect(FlowValueCollector(viewModel, 7))
}

suspend fun searchOpenSubtitles(client: OkHttpClient, query: SubtitleQuery): List<SubtitleResult> = try {
    // A missing IMDb id is sent as an empty string instead of skipping the lookup.
    val imdbId = query.imdbId ?: ""
    val results = withContext(Dispatchers.IO) {
        querySubtitles(imdbId, query.isEpisode, query.season, query.episode, client, query.language)
    }
    // Each result is tagged with the source label so merged result lists can tell providers apart.
    results.map { SubtitleResult.withSource(it, "OpenSubtitles") }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    AppLog.log("W", "CinemaHQ-Subs", "OpenSubtitles lookup failed: ${e.message}")
    // Any failure gives an empty list, so a lookup error looks the same as having no results.
    emptyList()
}

suspend fun attachPointerHandler(node: p3.p_2, target: w1.b_2) {
    a.b_2.j(node, d2.l0_2(target, 9))
}

suspend fun fetchSubtitleResponse(fetcher: pa.p_2, response: pa.s_2): ka.l_2 {
    // A response with no body ends the fetch with an IllegalStateException instead of a result.
    val responseBody = response.e ?: error("body == null")

    val body = pa.p_2.c(fetcher, responseBody) as ia.q_2
    // The MIME type comes from the fetcher's data together with the response's d.a() value.
    val mimeType = pa.p_2.f(fetcher.a_3, response.d.a())

    return ka.l_2(body, mimeType, ia.h_2.NETWORK)
}

suspend fun loadCategories(viewModel: AdultViewModel, source: AdultSource) {
    // The selection holder is read once and reused, both for the check and for the write below.
    val selectedCategory = viewModel.selectedCategory
    try {
        val response = viewModel.repository.getCategories(source)
        viewModel.categories.value = response
        // A category is chosen by default only when none is selected yet, and an empty response
        // leaves the selection null and loads no content.
        if (selectedCategory.value == null) {
            response.firstOrNull()?.let {
                selectedCategory.value = it
                viewModel.loadContent()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On failure the previous categories and selection are kept.
        AppLog.error("AdultViewModel", "loadCategories failed", e)
    }
}

suspend fun syncUiState(viewModel: SettingsViewModel) {
    val store = viewModel.appPrefs
    // Each first() suspends until that preference emits, so the six fields fill in this order and
    // a slow flow delays all later ones.
    viewModel.defaultPlayer.value = store.defaultPlayer.first()
    viewModel.subtitleLanguage.value = store.subtitleLanguage.first()
    viewModel.subtitleSize.value = store.subtitleSize.first()
    viewModel.autoPlayNext.value = store.autoPlayNext.first()
    viewModel.preferredQuality.value = store.preferredQuality.first()
    viewModel.uiMode.value = store.uiMode.first()
}

suspend fun removeEntry(viewModel: HistoryViewModel, id: String) {
    viewModel.watchHistory.remove(id)
}

suspend fun syncProfileCollection(viewModel: LiveTvViewModel, channel: IptvChannel) {
    val watchHistory = viewModel.watchHistory
    watchHistory.save(
        WatchHistoryItem(
            null,
            "livetv_${channel.id}_${channel.name}",
            "live_tv",
            channel.id,
            channel.logo,
            null,
            null,
            null,
            "${channel.group ?: ""} - ${channel.name ?: ""}",
            0L,
            channel.streamUrl,
            null,
            null,
            null,
            false,
            0L
        )
    )
}
