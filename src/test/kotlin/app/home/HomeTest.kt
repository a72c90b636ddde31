package app.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.mlounge.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AnimeServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.awaitText
import testing.openHome

/** Home, reached from the program's start: this week's trending titles as a movies row and a TV shows row. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val tmdb = TmdbServer()

    init {
        StubServer.serve("api.themoviedb.org", tmdb)
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
        AnimeServer.serveAll()
    }

    @Test
    fun homeShowsTrendingMoviesAndShows() {
        rule.openHome()
        rule.awaitText("Starfield Nine")
        rule.onNodeWithText("Movies").assertExists()
        rule.onNodeWithText("TV shows").assertExists()
        rule.awaitText("Harbour Watch")
    }

    @Test
    fun aTapOnHomeWhileHomeIsShownLeavesTheOtherSectionsOpening() {
        rule.openHome()
        rule.onNodeWithContentDescription("Home").performClick()
        rule.onNodeWithContentDescription("Movies").performClick()
        rule.awaitText("Now playing")
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsTheRows() {
        tmdb.failNext("trending/")
        rule.openHome()
        rule.awaitText("HTTP 500", substring = true)
        rule.onNodeWithContentDescription("Retry").performClick()
        rule.awaitText("Starfield Nine")
    }
}
