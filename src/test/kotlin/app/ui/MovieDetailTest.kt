package app.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.anime.provider.FavoriteStore
import app.config.AppComponent
import com.app.alnezo.data.remote.trakt.TraktManager
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.MediaServer
import stubserver.StubServer
import stubserver.TmdbServer
import stubserver.TraktServer
import stubserver.YouTubeMusicServer
import testing.CleanSettingsRule
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** A movie's page, opened from home's card or the movies section, and the people and titles it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class MovieDetailTest {
    val rule = createAndroidComposeRule<MainActivity>()

    /** The favourite test's Trakt sign-in is kept in the process-wide settings store: each test starts and ends with it empty. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(CleanSettingsRule()).around(rule)

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    private fun openStarfield() {
        rule.openHome()
        rule.awaitText("Starfield Nine")
        rule.onAllNodesWithText("Starfield Nine").onFirst().performClick()
        rule.awaitText("A crew wakes up nine light years off course.")
    }

    @Test
    fun homeCardOpensTheMovieWithItsCertificationCastAndRelatedTitles() {
        openStarfield()
        rule.onNodeWithText("PG-13").assertExists()
        rule.onNodeWithText("Raj Patel").assertExists()
        rule.onNodeWithText("Ayla Demir").assertExists()
        rule.onNodeWithText("Iron Orchard").performClick()
        rule.awaitText("Two rival mechs defend a valley farm.")
        rule.await { !rule.shown("A crew wakes up nine light years off course.") }
    }

    @Test
    fun aCastMemberOpensTheirPageAndACreditOpensItsMovie() {
        openStarfield()
        rule.onNodeWithText("Ayla Demir").performClick()
        rule.await { !rule.shown("A crew wakes up nine light years off course.") }
        // Her filmography: movies and shows.
        rule.awaitText("Crossfire Lane")
        rule.onNodeWithText("Frontier Post").assertExists()
        rule.onAllNodesWithText("Starfield Nine").onFirst().performClick()
        rule.awaitText("A crew wakes up nine light years off course.")
    }

    @Test
    fun theFavouriteChipAddsTheMovieToTheProfilesFavouritesAndTheTraktWatchlistAndTakesItOut() {
        StubServer.serve("api.trakt.tv", TraktServer())
        val component = ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent
        val trakt = component.traktManager.get() as TraktManager
        runBlocking { trakt.requestDeviceCode().let { code -> repeat(3) { trakt.pollForToken(code.deviceCode) } } }
        val listed = { runBlocking { trakt.getWatchlist("movies") }.any { it.movie?.ids?.tmdb == 105 } }
        openStarfield()
        rule.onNodeWithText("Favourite").performClick()
        rule.awaitText("Remove favourite")
        val store = component.torrentRepository.get() as FavoriteStore
        assertEquals(setOf("movie_105"), runBlocking { store.favorites.first() })
        rule.await { listed() }
        rule.onNodeWithText("Remove favourite").performClick()
        rule.awaitText("Favourite")
        assertEquals(emptySet<String>(), runBlocking { store.favorites.first() })
        rule.await { !listed() }
    }

    @Test
    fun theTrailerChipPlaysTheTrailerInThePlayer() {
        StubServer.serve("music.youtube.com", YouTubeMusicServer())
        StubServer.serve("media.example", MediaServer())
        openStarfield()
        rule.onNodeWithText("Starfield Nine trailer").performClick()
        rule.await { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aMovieWithoutTrailerSaysSo() {
        rule.openHome()
        rule.onNodeWithContentDescription("Movies").performClick()
        rule.awaitText("The Quiet Bakery")
        rule.onNodeWithText("The Quiet Bakery").performClick()
        rule.awaitText("The Quiet Bakery trailer")
        rule.onNodeWithText("The Quiet Bakery trailer").performClick()
        rule.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No trailer available", ShadowToast.getTextOfLatestToast())
    }
}
