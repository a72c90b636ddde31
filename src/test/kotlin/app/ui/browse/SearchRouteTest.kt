package app.ui.browse

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import app.theme.AppTheme
import app.theme.ThemeStyle
import com.app.mlounge.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.AnimeServer
import stubserver.DeezerServer
import stubserver.RomServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** Search (SearchScreen), reached from home by the navigation bar: a query's results by category, and a result's title. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class SearchRouteTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
        RomServer().let { StubServer.serve("rom-mirror.example", it); StubServer.serve("rom-host.example", it) }
        AnimeServer.serveAll()
        StubServer.serve("api.deezer.com", DeezerServer())
    }

    @Test
    fun typingAQueryShowsItsResultsAndAResultOpensItsTitle() {
        rule.openHome()
        rule.onNodeWithContentDescription("Search").performClick()
        rule.awaitText("Type at least 2 characters")
        rule.onNodeWithText("Search movies, shows, anime…").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("star")
        rule.await(60_000) { rule.shown("Starfield Nine") }
        // The category chip, not the navigation bar's Anime section.
        rule.onNode(hasText("Anime") and hasClickAction() and !hasContentDescription("Anime")).performClick()
        rule.awaitText("Star Harbor")
        rule.onNodeWithText("Movie").performClick()
        rule.awaitText("Starfield Nine")
        rule.onAllNodesWithText("Starfield Nine").onFirst().performClick()
        rule.awaitText("A crew wakes up nine light years off course.")
    }

    /**
     * A result of each other section opens its title: an anime, a game, a show, and an album (in the
     * music section, a section of the navigation bar, so it comes last).
     */
    @Test
    fun aResultOfEachSectionOpensItsTitle() {
        rule.openHome()
        rule.onNodeWithContentDescription("Search").performClick()
        val results = listOf(
            Triple("Anime", "Star Harbor", "The crew of a drifting space station wait for a ship that never comes."),
            Triple("Games", "Star Courier", "Deliver parcels between the moons of a busy planet while pirates give chase."),
            Triple("TV", "Harbour Watch", "Coast guards of a small harbour town."),
            Triple("Music", "Harbour Lights", "Tideline"),
        )
        for ((section, result, page) in results) {
            val query = result.substringBefore(' ').lowercase()
            rule.awaitText("Search movies, shows, anime…")
            if (!rule.shown(query)) {
                rule.onNodeWithText("Search movies, shows, anime…").performClick()
                if (rule.onAllNodesWithContentDescription("Clear").fetchSemanticsNodes().isNotEmpty()) rule.onNodeWithContentDescription("Clear").performClick()
                rule.onNode(hasSetTextAction()).performTextInput(query)
            }
            rule.onNode(hasText(section) and hasClickAction() and !hasContentDescription(section)).performClick()
            rule.await(60_000) { rule.shown(result) }
            rule.onAllNodesWithText(result).onFirst().performClick()
            rule.awaitText(page)
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        }
    }

    /** A query shorter than two characters is not searched; the field's clear button empties it. */
    @Test
    fun aShortQueryAsksForMoreAndClearEmptiesIt() {
        rule.openHome()
        rule.onNodeWithContentDescription("Search").performClick()
        rule.onNodeWithText("Search movies, shows, anime…").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("s")
        rule.awaitText("Type at least 2 characters")
        rule.onNodeWithContentDescription("Clear").performClick()
        rule.await { rule.onAllNodesWithContentDescription("Clear").fetchSemanticsNodes().isEmpty() }
        rule.awaitText("Type at least 2 characters")
        assertFalse(rule.shown("Starfield Nine"))
    }

    /** Under the CFLIX style the results are laid out in fixed columns. */
    @Test
    fun underTheCflixStyleAQueryShowsItsResults() {
        AppTheme.style = ThemeStyle.CFLIX
        rule.openHome()
        rule.onNodeWithContentDescription("Search").performClick()
        rule.onNodeWithText("Search movies, shows, anime…").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("star")
        rule.await(60_000) { rule.shown("Starfield Nine") }
    }

    /** AppTheme is one object for the whole run: later tests start from the classic style. */
    @After
    fun classicStyle() {
        AppTheme.style = ThemeStyle.CLASSIC
    }
}
