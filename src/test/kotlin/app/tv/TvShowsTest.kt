package app.tv

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.profile.ProfileManager
import com.app.alnezo.data.updates.NewEpisodeBaseline
import com.app.alnezo.data.updates.UpdateStatsStore
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.runBlocking
import org.junit.rules.RuleChain
import testing.CleanSettingsRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.mlounge.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** The TV shows section, reached from home by the navigation bar: TMDB's discover list of shows, its genres and the shows with new episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class TvShowsTest {
    val rule = createAndroidComposeRule<MainActivity>()

    /** The new-episode counts stay in the process-wide settings store: each test starts with it empty. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(CleanSettingsRule()).around(rule)

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    @Test
    fun theSectionListsTheShowsOfAGenreAndACardOpensItsShow() {
        rule.openHome()
        rule.onNodeWithContentDescription("TV shows").performClick()
        // The section's switch shows that its screen is open; its genre chips come with the genres' own request.
        rule.awaitText("New episodes")
        rule.awaitText("Frontier Post")
        rule.awaitText("Comedy")
        rule.onNodeWithText("Comedy").performClick()
        rule.await { !rule.shown("Frontier Post") }
        rule.awaitText("Studio Nine")
        rule.onNodeWithText("The Long Table").performClick()
        rule.awaitText("Season 1")
    }

    @Test
    fun theListLoadsItsNextPageOnScroll() {
        rule.openHome()
        rule.onNodeWithContentDescription("TV shows").performClick()
        // The stub's seven shows come in pages of six, the least popular last; the scroll is tried until the next page is there.
        rule.awaitText("Frontier Post")
        val grid = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Frontier Post")))
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { grid.performScrollToNode(hasText("Night Ferry")) }.isFailure && System.currentTimeMillis() < end) rule.waitForIdle()
        rule.awaitText("Night Ferry")
    }

    /** A show in which the new-episode check found new episodes wears their number; the switch keeps only such shows. */
    @Test
    fun aShowWithNewEpisodesWearsTheirNumberAndTheSwitchKeepsOnlySuchShows() {
        val component = ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent
        val profile = (component.playbackRepository.get() as ProfileManager).getActiveProfileId()
        runBlocking { (component.updateRepository.get() as UpdateStatsStore).mergeEntries(profile, mapOf("tv:301" to NewEpisodeBaseline(4, 6, 2, null, 0L))) }
        rule.openHome()
        rule.onNodeWithContentDescription("TV shows").performClick()
        rule.awaitText("Frontier Post")
        rule.awaitText("2 new")
        rule.onNodeWithText("New episodes").performClick()
        rule.await { !rule.shown("Frontier Post") }
        rule.onAllNodesWithText("Harbour Watch").onFirst().performClick()
        rule.awaitText("Season 1")
    }
}
