package animedetail

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.config.AppComponent
import com.app.alnezo.data.updates.UpdateStatsStore
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import runtime.ComposerHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AnimeServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** Anime: home's genre browsing, and an anime's detail with its episodes, watched marks and the library. */
@RunWith(RobolectricTestRunner::class)
class AnimeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val anime = AnimeServer.serveAll()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    /** Clicks the node of the text wherever the scrolling lists hold it. */
    private fun click(text: String) = rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aGenreChipBrowsesThatGenre() {
        rule.openHome()
        rule.awaitText("Comedy")
        click("Comedy")
        rule.awaitText("Kitchen Rivals")
        rule.await { !rule.shown("Iron Garden") }
    }

    @Test
    fun aHomeCardOpensTheAnimesPage() {
        rule.openHome()
        rule.awaitText("Blade of Dawn")
        click("Blade of Dawn")
        rule.awaitText("E1 · The Last Sunrise")
        rule.onNodeWithText("Action, Fantasy").assertExists()
    }

    @Test
    fun theBarsAnimeSectionBrowsesAGenreAndACardGoesToTheLibraryAndOpensTheAnime() {
        rule.openHome()
        rule.awaitText("Starfield Nine")
        rule.onNodeWithContentDescription("Anime").performSemanticsAction(SemanticsActions.OnClick)
        rule.await(30_000) { !rule.shown("Starfield Nine") && rule.shown("Blade of Dawn") }
        rule.awaitText("Comedy")
        click("Comedy")
        rule.await(30_000) { rule.shown("Kitchen Rivals") && !rule.shown("Blade of Dawn") }
        rule.onNodeWithText("Kitchen Rivals").performSemanticsAction(SemanticsActions.OnLongClick)
        click("Kitchen Rivals")
        rule.awaitText("E1 · Episode 1")
        rule.awaitText("Favourited")
    }

    @Test
    fun anEpisodesMarkOnThePageMarksItWatched() {
        rule.openHome()
        rule.awaitText("Blade of Dawn")
        click("Blade of Dawn")
        rule.awaitText("E1 · The Last Sunrise")
        rule.onAllNodesWithContentDescription("Mark watched").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.await { rule.onAllNodesWithContentDescription("Mark unwatched").fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun anEpisodeOnThePageOpensItsSources() {
        rule.openHome()
        rule.awaitText("Blade of Dawn")
        click("Blade of Dawn")
        rule.awaitText("E1 · The Last Sunrise")
        click("E1 · The Last Sunrise")
        rule.awaitText("Blade of Dawn - The Last Sunrise")
    }

    @Test
    fun thePagesLibraryButtonAddsTheAnimeWithItsEpisodeBaselineAndWatchOpensItsFirstEpisode() {
        rule.openHome()
        rule.awaitText("Blade of Dawn")
        click("Blade of Dawn")
        rule.awaitText("E1 · The Last Sunrise")
        click("Favourite")
        rule.awaitText("Favourited")
        // The new-episode check starts from the episodes the anime had when it was added.
        val updates = ((rule.activity.application as CinemaHQApp).getComponent() as AppComponent).updateRepository.get() as UpdateStatsStore
        // The save resumes on the main looper, which a condition that reads no node does not idle.
        rule.await { rule.waitForIdle(); runBlocking { updates.observeChanges().first() }["anime:blade-of-dawn-101"]?.observed == 14 }
        rule.awaitText("Watch")
        click("Watch")
        rule.awaitText("Blade of Dawn - The Last Sunrise")
    }

    @Test
    fun aLongAnimesEpisodesComeInGroupsThatTheChipsSelect() {
        rule.openHome()
        rule.awaitText("Iron Garden")
        click("Iron Garden")
        rule.awaitText("E1 · Episode 1")
        rule.onNodeWithText("120 episodes").assertExists()
        click("51-100")
        rule.await { rule.shown("E51 · Episode 51") && !rule.shown("E1 · Episode 1") }
    }

    /** The anime/{animeId} destination as the graph's UiContentLambda draws it, with the episode callback recorded. */
    private fun openDetail(animeId: String, opened: MutableList<List<Any?>>) {
        rule.openHome()
        rule.activity.setContent {
            AnimeScreen.render(
                animeId, {}, { _: Any? -> }, { _: Any?, _: Any?, _: Any? -> },
                { id: Any?, name: Any?, episodeId: Any?, number: Any? -> opened.add(listOf(id, name, episodeId, number)) },
                null, ComposerHandle.of(currentComposer), 0, 32,
            )
        }
    }

    @Test
    fun aFailedDetailShowsItsErrorAndRetryLoadsIt() {
        anime.failNext("anime/iron-garden-106")
        openDetail("iron-garden-106", mutableListOf())
        rule.awaitText("HTTP 500", substring = true)
        rule.onNodeWithContentDescription("Retry").performSemanticsAction(SemanticsActions.OnClick)
        rule.awaitText("E1 · Episode 1")
    }

    /** The episodes request fails after the detail came: the page stays, with no crash. */
    @Test
    fun aFailedEpisodeListLeavesThePageOpen() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> crashes.add(e); handler?.uncaughtException(thread, e) }
        try {
            anime.failNext("anime/iron-garden-106/episodes")
            openDetail("iron-garden-106", mutableListOf())
            rule.awaitText("Iron Garden")
            runCatching { rule.await(5_000) { crashes.isNotEmpty() } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(rule.shown("Iron Garden"))
    }
}
