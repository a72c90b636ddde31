package app.config

import androidx.test.core.app.ApplicationProvider
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubserver.IptvServer

/** The start-up's playlist refresh: it waits, then regenerates the playlists only when they are stale. */
@RunWith(RobolectricTestRunner::class)
class PlaylistRefreshTaskTest {
    @Test
    fun waitsThenRegeneratesStalePlaylistsOnly() = runTest {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val server = IptvServer.serveAll()
        app.playlistManager.playlistFile().delete()

        // No playlist file yet: a short wait, then a regeneration. (The app's own start-up task
        // may fetch too when the test starts late, so requests are counted around each call.)
        PlaylistRefreshTask(app)()
        assertEquals(3_000L, currentTime)
        assertTrue(app.playlistManager.playlistFile().exists())
        val fetched = server.requests.count { it == "/iptv/index.m3u" }
        assertTrue(fetched >= 1 && "IPTV playlist regeneration complete" in ShadowLog.getLogsForTag("CinemaHQApp").map { it.msg })

        // A fresh file: the usual wait, and nothing is fetched again.
        PlaylistRefreshTask(app)()
        assertEquals(23_000L, currentTime)
        assertEquals(fetched, server.requests.count { it == "/iptv/index.m3u" })
        assertTrue("IPTV playlists up to date" in ShadowLog.getLogsForTag("CinemaHQApp").map { it.msg })
    }
}
