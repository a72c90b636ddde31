package app.ui

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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

/** The movies section, reached from home by the navigation bar: TMDB's discover list, its filters and its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class MoviesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val tmdb = TmdbServer()

    init {
        StubServer.serve("api.themoviedb.org", tmdb)
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    private fun openMovies() {
        rule.openHome()
        rule.onNodeWithContentDescription("Movies").performClick()
        rule.awaitText("Iron Orchard")
    }

    @Test
    fun theListLoadsItsNextPageOnScroll() {
        openMovies()
        // The catalogue's twelve movies come in two pages of six, the least popular last.
        // The next page comes after a scroll reaches the list's end, so the scroll is tried until it is there.
        val list = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Iron Orchard")))
        rule.await { runCatching { list.performScrollToNode(hasText("Winter Choir")) }.isSuccess }
        rule.awaitText("Winter Choir")
    }

    @Test
    fun aGenreAndTheLowestRatingFilterTheList() {
        openMovies()
        rule.onNodeWithText("Comedy").performClick()
        rule.awaitText("Laugh Track")
        rule.await { !rule.shown("Iron Orchard") }
        rule.onNodeWithText("8+").performClick()
        rule.await { !rule.shown("Laugh Track") }
        rule.awaitText("The Quiet Bakery")
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsTheList() {
        openMovies()
        // The comedies fit one page, so no next page is asked for after them.
        rule.onNodeWithText("Comedy").performClick()
        rule.await { rule.shown("Laugh Track") && !rule.shown("Iron Orchard") }
        tmdb.failNext("discover/movie")
        rule.onNodeWithText("8+").performClick()
        rule.awaitText("HTTP 500", substring = true)
        rule.onNodeWithText("Retry").performClick()
        rule.await { !rule.shown("HTTP 500", substring = true) && !rule.shown("Laugh Track") }
        rule.onNodeWithText("The Quiet Bakery").assertExists()
    }
}
