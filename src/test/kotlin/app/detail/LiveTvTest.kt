package app.detail

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.IptvServer
import stubserver.MediaServer
import stubserver.NtvServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** The live TV section, reached from home by the navigation bar, over the NTV and IPTV stubs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class LiveTvTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("media.example", MediaServer())
        NtvServer.serveAll()
        IptvServer.serveAll()
    }

    @Test
    fun anNtvChannelResolvedThroughItsEmbedPlaysInThePlayer() {
        rule.openHome()
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText("NTV")
        rule.onNodeWithText("NTV").performClick()
        rule.awaitText("BBC One")
        rule.onNodeWithText("BBC One").performClick()
        rule.await(40_000) { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun typingInTheListsSearchFieldNarrowsTheChannels() {
        rule.openHome()
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText("NTV")
        rule.onNodeWithText("NTV").performClick()
        rule.awaitText("BBC One")
        rule.onNode(hasSetTextAction()).performTextInput("sports")
        rule.await { rule.shown("Sky Sports Main Event") && !rule.shown("BBC One") }
    }

    @Test
    fun aChannelCardShowsItsProgrammesAndALongPressKeepsItAsAFavourite() {
        rule.openHome()
        val app = rule.activity.application as CinemaHQApp
        runBlocking { app.playlistManager.importPlaylist("https://iptv-org.github.io/iptv/index.m3u?group=News", "custom") }
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText("Custom")
        rule.onNodeWithText("Custom").performClick()
        // The guide of the channel's tvg id: the programme on now and the next.
        rule.awaitText("Breakfast")
        rule.onNodeWithText("Homes Under the Hammer").assertExists()

        rule.onNodeWithText("BBC One").performTouchInput { longClick() }
        val repository = (app.getComponent() as AppComponent).lazyHolder.get() as TraktSyncRepository
        // The save resumes on the main looper, which waitForIdle runs.
        rule.await { rule.waitForIdle(); runBlocking { repository.isSaved("livetv_https://ntv.cx/hls/101/index.m3u8").first() } }
    }

    /** Home, Live TV, its Sports tab with the matches. */
    private fun openSports() {
        rule.openHome()
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText("Sports")
        rule.onNodeWithText("Sports").performClick()
        rule.awaitText("Lakers vs Celtics")
    }

    @Test
    fun theSportsTabShowsItsMatchesAsCards() {
        openSports()
        rule.onNodeWithText("basketball").assertExists()
        rule.onNodeWithText("Arsenal vs Chelsea").assertExists()
    }

    @Test
    fun aSportsMatchPlaysTheStreamOfItsOwnStreamSource() {
        openSports()
        rule.onNodeWithText("Lakers vs Celtics").performClick()
        rule.await(40_000) { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aMatchWithSeveralStreamsOffersThemAndTheChosenOnePlays() {
        openSports()
        rule.onNodeWithText("Arsenal vs Chelsea").performClick()
        rule.awaitText("Choose a stream")
        rule.onNodeWithText("2 · Spanish").performClick()
        rule.await(40_000) { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(rule.shown("Choose a stream"))
    }

    @Test
    fun aPortalScanListsTheAccountsThatLetInWithTheirExpiryAndTheSearchKeepsTheirLiveChannels() {
        rule.openHome()
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText("Portals")
        rule.onNodeWithText("Portals").performClick()
        rule.awaitText("Scan random portals")
        rule.onNodeWithText("Scan random portals").performClick()

        // The first account that lets in is chosen; the menu also offers the unlimited one, not the refused one.
        rule.awaitText("viewer @ https://portal.example (01/06/2030)")
        rule.onNodeWithText("viewer @ https://portal.example (01/06/2030)").performClick()
        rule.awaitText("family @ https://portal.example (Unlimited)")
        assertFalse(rule.shown("guest", substring = true))
        rule.onNodeWithText("family @ https://portal.example (Unlimited)").performClick()

        rule.onNode(hasSetTextAction()).performTextInput("sports")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.awaitText("Sky Sports Main Event")
        assertEquals(2, rule.onAllNodesWithText("Sky Sports Main Event").fetchSemanticsNodes().size)
        assertFalse(rule.shown("ESPN"))
    }

    /** Opens a source tab once the start-up's playlist regeneration has filled it. */
    private fun openSource(provider: String, tab: String) {
        rule.openHome()
        val playlists = (rule.activity.application as CinemaHQApp).playlistManager
        rule.await { provider in playlists.channelCounts }
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText(tab)
        rule.onNodeWithText(tab).performClick()
    }

    @Test
    fun plutoChannelsAreFilteredByTheirCountry() {
        openSource("plutotv", "Pluto TV")
        rule.awaitText("United States")
        rule.onNodeWithText("United States").performClick()
        rule.await { rule.shown("ESPN") && !rule.shown("BBC One") }
        rule.onNodeWithText("CNN International").assertExists()
    }

    @Test
    fun anEarthCamCameraListedByTheServiceOpensAndPlaysUnderItsName() {
        openSource("earthcam", "EarthCam")
        rule.awaitText("Times Square")
        rule.onNodeWithText("Times Square").performClick()
        rule.await(40_000) { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
        rule.awaitText("Times Square")
        assertFalse(rule.shown("earthcam.com", substring = true))
    }
}
