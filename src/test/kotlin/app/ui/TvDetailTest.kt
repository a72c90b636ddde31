package app.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import com.app.alnezo.data.remote.trakt.TraktManager
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.TmdbServer
import stubserver.TraktServer
import testing.CleanSettingsRule
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** A TV show's page, opened from home's card: its rating, creator, seasons, a season's episodes, its cast and similar shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class TvDetailTest {
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A Trakt sign-in (this class's and MovieDetailTest's) and the update records of watched
     * episodes stay in the process-wide settings store: each test starts with it empty.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(CleanSettingsRule()).around(rule)

    private val tmdb = TmdbServer()

    init {
        StubServer.serve("api.themoviedb.org", tmdb)
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    @Test
    fun homeCardOpensTheShowWithItsSeasonsEpisodesAndCast() {
        rule.openHome()
        rule.awaitText("Harbour Watch")
        rule.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        rule.awaitText("Low Tide", substring = true)
        val page = rule.onAllNodes(hasScrollToNodeAction()).onFirst()
        page.performScrollToNode(hasText("\u2605 7.6"))
        page.performScrollToNode(hasText("Created by Nell Ashby"))
        page.performScrollToNode(hasText("Clara Wynn"))
        page.performScrollToNode(hasText("Season 2"))
        rule.onNodeWithText("Season 2").performClick()
        rule.awaitText("New Moorings", substring = true)
        rule.await { !rule.shown("Low Tide", substring = true) }
        page.performScrollToNode(hasText("Similar shows"))
        page.performScrollToNode(hasText("The Long Table"))
        rule.onNodeWithText("The Long Table").performClick()
        rule.awaitText("Sunday Roast", substring = true)
    }

    /**
     * The episode to resume comes into view with its actions (the first one of a show not yet
     * watched, the one after the last watched one when the show is opened again).
     */
    @Test
    fun anEpisodeMarkedWatchedGoesToTheTraktHistoryAndLeadsToTheNextAndTheSeasonMarkMarksThemAll() {
        StubServer.serve("api.trakt.tv", TraktServer())
        val trakt = (ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent).traktManager.get() as TraktManager
        runBlocking { trakt.requestDeviceCode().let { code -> repeat(3) { trakt.pollForToken(code.deviceCode) } } }
        rule.openHome()
        rule.awaitText("Harbour Watch")
        rule.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        rule.awaitText("S1 \u00b7 E1 \u00b7 Low Tide")
        rule.onAllNodesWithContentDescription("Mark watched").onFirst().performClick()
        rule.await { rule.onAllNodesWithContentDescription("Mark unwatched").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasContentDescription("Back"))
        rule.onNodeWithContentDescription("Back").performClick()
        rule.awaitText("Harbour Watch")
        rule.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        rule.awaitText("S1 \u00b7 E2 \u00b7 The Fog Bell")
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Mark season watched"))
        rule.onNodeWithText("Mark season watched").performClick()
        rule.awaitText("Mark season unwatched")
        rule.await { rule.onAllNodesWithContentDescription("Mark unwatched").fetchSemanticsNodes().size == 3 }
        rule.await {
            runBlocking { trakt.getHistory("episodes") }
                .any { it.show?.ids?.tmdb == 301 && it.episode?.season == 1 && it.episode?.number == 1 }
        }
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsTheShow() {
        rule.openHome()
        rule.awaitText("Harbour Watch")
        tmdb.failNext("tv/301")
        rule.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        rule.awaitText("HTTP 500", substring = true)
        rule.onNodeWithContentDescription("Retry").performClick()
        rule.awaitText("Low Tide", substring = true)
    }
}
