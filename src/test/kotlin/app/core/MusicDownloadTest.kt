package app.core

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.db.entity.DownloadEntity
import app.download.DownloadJobRegistry
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.DeezerServer
import stubserver.MediaServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome

/** An album's download from its screen, through SwitchedLambda case 13: each track's stream is queued. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class MusicDownloadTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        StubServer.serve("api.deezer.com", DeezerServer())
        StubServer.serve("media.example", MediaServer())
        StubServer.serve("api.themoviedb.org", TmdbServer())
    }

    @Test
    fun anAlbumsDownloadQueuesItsTracks() {
        rule.openHome()
        rule.onNodeWithContentDescription("Music").performClick()
        rule.awaitText("Rock")
        rule.onNodeWithText("Rock").performClick()
        rule.awaitText("Amplifier Weather")
        rule.onNodeWithText("Amplifier Weather").performClick()
        rule.awaitText("Download album")
        rule.onNodeWithText("Download album").performClick()
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val registry = (app.getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
        fun rows() = runBlocking { registry.downloadStore.observeDownloads().first().filterIsInstance<DownloadEntity>() }
        // The view model's coroutine runs on the main looper, which waitForIdle lets run.
        rule.await { rule.waitForIdle(); rows().size >= 3 }
        val rows = rows()
        assertEquals(setOf("Feedback Rain", "Third Chord", "Loud Quiet Loud"), rows.map { it.title }.toSet())
        assertEquals(setOf("music"), rows.map { it.contentType }.toSet())
        assertEquals("https://media.example/clip.mp4", rows.first().url)
    }
}
