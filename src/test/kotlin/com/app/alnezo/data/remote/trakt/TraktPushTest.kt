package com.app.alnezo.data.remote.trakt

import androidx.test.core.app.ApplicationProvider
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AccountsData
import stubserver.StubServer
import stubserver.TraktServer
import testing.CleanSettingsRule

/** Trakt's periodic sync, through the managers the app builds. */
@RunWith(RobolectricTestRunner::class)
class TraktPushTest {
    @get:Rule
    val clean = CleanSettingsRule()

    private val component get() = ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent

    @Test
    fun anEpisodeWatchedElsewhereComesInAtThePeriodicSyncsNextCheck() = runBlocking {
        // The account's history is older than anything watched now, whatever this machine's clock says.
        val data = AccountsData.load().apply {
            getAsJsonArray("trakt")[0].asJsonObject.getAsJsonArray("history").forEach { it.asJsonObject.addProperty("watched_at", "2000-01-01T00:00:00.000Z") }
        }
        StubServer.serve("api.trakt.tv", TraktServer(data))
        val trakt = component.traktManager.get() as TraktManager
        val code = trakt.requestDeviceCode()
        repeat(3) { trakt.pollForToken(code.deviceCode) }
        val repository = component.lazyHolder.get() as TraktSyncRepository
        val history = suspend { repository.localStore.getAll(repository.session.getActiveProfileId()).map { it.contentId } }
        val sync = component.traktSyncManager.get() as TraktSyncManager
        try {
            sync.syncNow()
            // The first sync, then the last activities it compares against.
            withTimeout(10_000) { while (sync.lastEpisodeHistoryActivity == null) delay(100) }
            assertTrue("tv_301_s1_e2" in history())
            // Watched on another device: only Trakt's last activities tell the app, at the next check (every 30 s).
            trakt.addToHistory(304, "tv", 1, 1)
            withTimeout(45_000) { while ("tv_304_s1_e1" !in history()) delay(200) }
        } finally {
            sync.stopPeriodicSync()
        }
    }
}
