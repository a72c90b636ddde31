package app.player

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.db.entity.ChannelRef
import app.flow.ConfigKeys
import app.profile.ProfileManager
import app.flow.dataStore
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import testing.onlySources
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.MediaServer
import stubserver.ProviderServer
import stubserver.StubServer
import stubserver.SubdlServer
import stubserver.TmdbServer
import stubserver.TraktServer
import com.app.alnezo.data.remote.trakt.TraktManager
import testing.CleanSettingsRule
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** The player route from the program's start: a title's sources, a stream chosen, the player screen playing it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class PlayerRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(CleanSettingsRule()).around(compose)

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
        StubServer.serve("media.example", MediaServer())
        ProviderServer.serveAll()
        SubdlServer.serveAll()
    }

    /** Home, Starfield Nine, its related Iron Orchard, that movie's sources (the play chip). */
    private fun openSources(afterProfile: () -> Unit = { onlySources("VidSrc") }) {
        compose.openHome()
        afterProfile()
        compose.awaitText("Starfield Nine")
        compose.onAllNodesWithText("Starfield Nine").onFirst().performClick()
        compose.awaitText("Iron Orchard")
        compose.onAllNodesWithText("Iron Orchard").onFirst().performClick()
        compose.awaitText("Two rival mechs defend a valley farm.")
        compose.onAllNodesWithText("Iron Orchard").onLast().performClick()
        compose.awaitText("VidSrc - 480p")
    }

    /** Plays the first VidSrc stream of the sources in the in-app player, until the player reports it playing. */
    private fun playFromSources() {
        openSources()
        compose.onAllNodesWithText("Play").filter(hasAnySibling(hasText("VidSrc - 480p"))).onFirst().performClick()
        compose.await { compose.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Home, the TV shows section's Drama shows, Harbour Watch's second episode, its first VidSrc stream (the stub's two-audio-track clip) playing. */
    private fun playEpisode(afterProfile: () -> Unit = {}, awaitPlaying: Boolean = true) {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        onlySources("VidSrc")
        compose.openHome()
        afterProfile()
        compose.onNodeWithContentDescription("TV shows").performClick()
        compose.awaitText("Drama")
        compose.onNodeWithText("Drama").performClick()
        compose.awaitText("Harbour Watch")
        compose.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        // The page offers the episode to resume: E1 marked watched leads to E2 when the show opens again.
        compose.awaitText("S1 · E1 · Low Tide")
        compose.onAllNodesWithContentDescription("Mark watched").onFirst().performClick()
        compose.await { compose.onAllNodesWithContentDescription("Mark unwatched").fetchSemanticsNodes().isNotEmpty() }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.awaitText("Harbour Watch")
        compose.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        compose.awaitText("S1 · E2 · The Fog Bell")
        compose.onNodeWithText("Sources").performClick()
        compose.awaitText("VidSrc - 720p")
        compose.onAllNodesWithText("Play").filter(hasAnySibling(hasText("VidSrc - 720p"))).onFirst().performClick()
        if (awaitPlaying) compose.await { compose.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aStreamChosenFromATitlesSourcesPlaysInThePlayerScreen() {
        playFromSources()
        assert(compose.shown("Iron Orchard"))
        assert(!compose.shown("Source is offline"))
    }

    /** A movie played to its end is in the profile's History and in the linked Trakt account's history. */
    @Test
    fun aMoviePlayedToItsEndGoesToTheHistoryAndToTrakt() {
        StubServer.serve("api.trakt.tv", TraktServer())
        val trakt = (ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent).traktManager.get() as TraktManager
        runBlocking { trakt.requestDeviceCode().let { code -> repeat(3) { trakt.pollForToken(code.deviceCode) } } }
        playFromSources()
        // The clip (3 s) plays on as the clock moves.
        compose.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); runBlocking { trakt.getHistory("movies") }.any { it.movie?.ids?.tmdb == 102 } }
        compose.onNodeWithContentDescription("Back").performClick()
        compose.awaitText("VidSrc - 480p")
        compose.onNodeWithContentDescription("History").performClick()
        compose.awaitText("1 items")
        assert(compose.shown("Iron Orchard"))
    }

    @Test
    fun aSourceTurnedOffInTheSettingsIsLeftOutOfATitlesSources() {
        onlySources("VidSrc", "2Embed")
        openSources {
            compose.onNodeWithContentDescription("Settings").performClick()
            compose.onNodeWithText("2Embed").performScrollTo().performClick()
            val keys = ConfigKeys(ApplicationProvider.getApplicationContext())
            compose.await { compose.waitForIdle(); "2Embed" in runBlocking { keys.disabledSources.first() } }
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        }
        compose.awaitText("sources from 1 providers", substring = true)
        assert(!compose.shown("2Embed", substring = true))
    }

    @Test
    fun thePlayersPauseButtonPausesAndBackReturnsToTheSources() {
        playFromSources()
        compose.onNodeWithContentDescription("Pause").performClick()
        compose.await { compose.onAllNodesWithContentDescription("Play").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Back").performClick()
        compose.awaitText("VidSrc - 480p")
    }

    @Test
    fun theSubtitleSettingsSyncButtonsMoveTheOffsetByATenthOfASecond() {
        playFromSources()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.awaitText("+0.0s")
        // The step buttons sit either side of the offset's text: the one to its right adds 100 ms.
        val text = compose.onNodeWithText("+0.0s").fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= text.right && it.boundsInRoot.top < text.bottom && it.boundsInRoot.bottom > text.top }
            .minBy { it.boundsInRoot.left }
            .let { node -> compose.onAllNodes(hasClickAction()).filter(androidx.compose.ui.test.SemanticsMatcher("id") { it.id == node.id }).onFirst().performClick() }
        compose.awaitText("+0.1s")
    }

    @Test
    fun aTapOnThePlayerBringsBackTheHiddenControlsAndPlaysOn() {
        playFromSources()
        fun controlsShown() = compose.onAllNodesWithContentDescription("Rewind 10s").fetchSemanticsNodes().isNotEmpty()
        compose.onRoot().performTouchInput { click(center) }
        // The controls hide 5 s after a user's interaction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        compose.await { !controlsShown() }
        compose.onRoot().performTouchInput { click(center) }
        compose.await { controlsShown() }
        assert(!compose.shown("Source is offline"))
    }

    @Test
    fun aSubtitleThatCannotBeLoadedLeavesThePlayerOpen() {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        runBlocking { app.dataStore.edit { it[ConfigKeys.textKey(23)] = "subdl-key" } }
        playFromSources()
        StubServer.serve("dl.subdl.com", { it.sendResponseHeaders(404, -1); it.close() })
        compose.onNodeWithContentDescription("Subtitles").performClick()
        compose.awaitText("Iron.Orchard.SDH")
        compose.onNodeWithText("Iron.Orchard.SDH").performClick()
        compose.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast() == "Could not load subtitles" }
        compose.waitForIdle()
        assert(!compose.shown("VidSrc - 480p"))
        // A second failure in the same player is told again.
        ShadowToast.reset()
        // The message is cleared 3 s after it is shown (an effect's delay on the composition's clock).
        compose.mainClock.advanceTimeBy(4_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        compose.onRoot().performTouchInput { click(center) }
        compose.await { compose.onAllNodesWithContentDescription("Subtitles").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Subtitles").performClick()
        compose.awaitText("Iron.Orchard.SDH")
        compose.onNodeWithText("Iron.Orchard.SDH").performClick()
        compose.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast() == "Could not load subtitles" }
    }

    @Test
    fun theEndOfAnEpisodeShowsUpNextAndOpensTheFollowingEpisode() {
        playEpisode()
        var upNext = false
        compose.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); upNext = upNext || compose.shown("Up next"); compose.shown("Harbour Watch S1E3") }
        assert(upNext)
    }

    @Test
    fun theSubtitlesButtonOpensTheSubtitlePanel() {
        playFromSources()
        compose.onNodeWithContentDescription("Subtitles").performClick()
        compose.awaitText("Subtitles")
    }

    @Test
    fun anEpisodesNextEpisodeButtonOpensTheFollowingEpisode() {
        playEpisode()
        compose.awaitText("Next episode")
        compose.onNodeWithText("Next episode").performClick()
        compose.awaitText("Harbour Watch S1E3")
        // The next episode took the finished one's place: Back leaves to the sources that it was played from.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.awaitText("VidSrc - 720p")
    }

    @Test
    fun theAudioButtonListsTheStreamsAudioTracksAndAChoiceClosesIt() {
        playEpisode()
        compose.onNodeWithContentDescription("Audio").performClick()
        compose.awaitText("Audio track")
        assert(compose.shown("English"))
        compose.onNodeWithText("German").performClick()
        compose.await { !compose.shown("Audio track") }
    }

    @Test
    fun aPositionSavedForTheStreamIsOfferedAndResumePlaysOn() {
        playEpisode({
            val component = ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent
            val profile = (component.playbackRepository.get() as ProfileManager).getActiveProfileId()
            runBlocking { component.getSourceDao().saveProgress(ChannelRef(profile, "https://media.example/clip.mp4", 1500L, 3000L)) }
        }, awaitPlaying = false)
        compose.awaitText("Resume playback")
        compose.onNodeWithText("Resume").performClick()
        compose.await { !compose.shown("Resume playback") }
        compose.await { compose.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSubtitlePanelListsTheTitlesSubtitlesThatTheSearchFound() {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        runBlocking { app.dataStore.edit { it[ConfigKeys.textKey(23)] = "subdl-key" } }
        playFromSources()
        compose.onNodeWithContentDescription("Subtitles").performClick()
        compose.awaitText("Iron.Orchard.SDH")
    }
}
