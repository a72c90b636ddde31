package app.detail2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.db.entity.DownloadEntity
import app.download.DownloadJobRegistry
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.app.mlounge.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubserver.DeezerServer
import stubserver.MediaServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.onButton
import testing.openHome
import testing.shown

/** The music section, reached from home by the navigation bar, over the Deezer API's stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class MusicTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val deezer = DeezerServer()

    init {
        StubServer.serve("api.deezer.com", deezer)
        StubServer.serve("media.example", MediaServer())
        StubServer.serve("api.themoviedb.org", TmdbServer())
    }

    private fun openMusic() {
        rule.openHome()
        rule.onNodeWithContentDescription("Music").performClick()
    }

    private fun openAlbum(genre: String, album: String, firstTrack: String) {
        openMusic()
        rule.awaitText(genre)
        rule.onNodeWithText(genre).performClick()
        rule.awaitText(album)
        rule.onNodeWithText(album).performClick()
        rule.awaitText(firstTrack)
    }

    @Test
    fun aGenresAlbumOpensAndItsTrackPlays() {
        openAlbum("Rock", "Amplifier Weather", "Feedback Rain")
        rule.awaitText("3 tracks")
        rule.onNodeWithText("Third Chord").performClick()
        rule.await { rule.onAllNodesWithText("Third Chord").fetchSemanticsNodes().size == 2 }
        rule.await(40_000) { rule.onAllNodesWithContentDescriptionCount("Pause") > 0 }
    }

    @Test
    fun anAlbumGoesToTheDownloads() {
        openAlbum("Rock", "Amplifier Weather", "Feedback Rain")
        rule.awaitText("Download album")
        rule.onNodeWithText("Download album").performClick()
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val downloads = (app.getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
        rule.await(60_000) {
            // The view model's coroutine resumes on the main looper, which waitForIdle lets run.
            rule.waitForIdle()
            runBlocking { downloads.downloadStore.observeDownloads().first() }
                .any { it is DownloadEntity && it.contentType == "music" && it.title == "Third Chord" && it.fileName.endsWith(".mp4") }
        }
    }

    @Test
    fun aTrackWithoutAStreamFailsInItsOwnDownloadRowAndTheGridStays() {
        openAlbum("Pop", "Night Garden", "Moonlit Path")
        rule.onNodeWithText("Download album").performClick()
        val downloads = (ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
        rule.await(60_000) {
            rule.waitForIdle()
            runBlocking { downloads.downloadStore.observeDownloads().first() }
                .any { it is DownloadEntity && it.title == "Silver Fern" && it.status == "failed" && it.failureReason == "No stream for Silver Fern" }
        }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.awaitText("Search albums and artists")
        rule.awaitText("Night Garden")
        assertFalse(rule.shown("No stream", substring = true))
    }

    @Test
    fun theProgressMovesAndPreviousGoesBack() {
        openAlbum("Rock", "Amplifier Weather", "Feedback Rain")
        rule.onNodeWithText("Third Chord").performClick()
        rule.await(40_000) { rule.onAllNodesWithContentDescriptionCount("Pause") > 0 }
        // The player's clock is Robolectric's, which moves as the main looper idles on.
        rule.await(40_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); progress() > 0f }
        rule.onNodeWithContentDescription("Previous").performClick()
        rule.await { rule.onAllNodesWithText("Feedback Rain").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun thePlayingTracksDownloadButtonQueuesIt() {
        openAlbum("Rock", "Harbour Lights", "Tideline")
        rule.onNodeWithText("Lantern Road").performClick()
        rule.await { rule.onAllNodesWithText("Lantern Road").fetchSemanticsNodes().size == 2 }
        rule.onNodeWithContentDescription("Download").performClick()
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val downloads = (app.getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
        rule.await(60_000) {
            rule.waitForIdle()
            runBlocking { downloads.downloadStore.observeDownloads().first() }
                .any { it is DownloadEntity && it.contentType == "music" && it.title == "Lantern Road" }
        }
    }

    @Test
    fun nextSkipsATrackWithoutAStream() {
        openAlbum("Pop", "Night Garden", "Moonlit Path")
        rule.onNodeWithText("Moonlit Path").performClick()
        rule.await { rule.onAllNodesWithText("Moonlit Path").fetchSemanticsNodes().size == 2 }
        rule.onNodeWithContentDescription("Next").performClick()
        // Silver Fern has no stream, so the player moves on to Glasshouse.
        rule.await { rule.onAllNodesWithText("Glasshouse").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun previousSkipsATrackWithoutAStreamBackwards() {
        openAlbum("Pop", "Night Garden", "Moonlit Path")
        rule.onNodeWithText("Glasshouse").performClick()
        rule.await { rule.onAllNodesWithText("Glasshouse").fetchSemanticsNodes().size == 2 }
        rule.onNodeWithContentDescription("Previous").performClick()
        // Silver Fern has no stream, so the player goes on back to Moonlit Path.
        rule.await { rule.onAllNodesWithText("Moonlit Path").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun aSearchFindsAnArtistAndTheirAlbums() {
        openMusic()
        rule.awaitText("Night Garden")
        rule.onNodeWithText("Search albums and artists").performTextInput("luna")
        rule.onButton("Search").performClick()
        rule.awaitText("Artist")
        assertFalse(rule.shown("Amplifier Weather"))
        rule.onNodeWithText("Luna Vale").performClick()
        rule.awaitText("Top tracks")
        rule.awaitText("Paper Skies")
        rule.onAllNodesWithText("Paper Skies").onLast().performClick()
        rule.awaitText("Origami Heart")
    }

    @Test
    fun anArtistsTrackListOpensATracksAlbum() {
        openMusic()
        rule.awaitText("Night Garden")
        rule.onNodeWithText("Search albums and artists").performTextInput("luna")
        rule.onButton("Search").performClick()
        rule.awaitText("Artist")
        rule.onNodeWithText("Luna Vale").performClick()
        // The artist's top tracks (MultiActionHandler 23), numbered from 1, across both albums.
        rule.awaitText("Kite Season")
        rule.awaitText("5")
        rule.onNodeWithText("Kite Season").performClick()
        rule.awaitText("2 tracks")
        rule.awaitText("Origami Heart")
    }

    @Test
    fun theFocusedCardsInfoCardOpensIt() {
        openMusic()
        rule.awaitText("Night Garden")
        rule.onNodeWithText("Night Garden").performSemanticsAction(SemanticsActions.RequestFocus)
        // The section's info card above the grid shows the focused album, and its click opens it.
        rule.await { rule.onAllNodesWithText("Night Garden").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("Night Garden").onFirst().performClick()
        rule.awaitText("Moonlit Path")
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        openMusic()
        rule.awaitText("Night Garden")
        rule.onNodeWithText("Search albums and artists").performTextInput("polka")
        rule.onButton("Search").performClick()
        rule.awaitText("Nothing found for \"polka\"")
    }

    @Test
    fun aFailedCallShowsTheErrorAndRetries() {
        deezer.down = true
        openMusic()
        rule.awaitText("Music API HTTP 503")
        deezer.down = false
        rule.onNodeWithContentDescription("Retry").performClick()
        rule.awaitText("Night Garden")
        assertFalse(rule.shown("Music API HTTP 503"))
    }

    /** The player's progress bar's value (0 while no track has played). */
    private fun progress() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes()
        .maxOfOrNull { it.config[SemanticsProperties.ProgressBarRangeInfo].current } ?: 0f

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithContentDescriptionCount(label: String) =
        onAllNodes(androidx.compose.ui.test.hasContentDescription(label)).fetchSemanticsNodes().size
}
