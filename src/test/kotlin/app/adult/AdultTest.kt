package app.adult

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import androidx.test.core.app.ApplicationProvider
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.runBlocking
import com.app.mlounge.AppNavigation
import com.app.mlounge.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AdultServer
import stubserver.AnimeServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.onButton
import testing.openHome
import testing.shown

/** The adult section of home: only where adult titles are enabled and unlocked; its list, search, detail and saved items. */
@RunWith(RobolectricTestRunner::class)
class AdultTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val adult = AdultServer.serveAll()

    init {
        AnimeServer.serveAll()
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    /** Home of the graph with adult titles enabled and unlocked. */
    private fun openAdultHome() {
        rule.openHome()
        rule.activity.setContent { AppNavigation(adultEnabled = true, adultUnlocked = true) }
        rule.awaitText("Adult")
    }

    @Test
    fun theSectionIsHiddenWhileAdultTitlesAreNotAllowed() {
        rule.openHome()
        rule.awaitText("Blade of Dawn")
        rule.await { !rule.shown("Adult") && !rule.shown("Spa Massage Relax") }
    }

    @Test
    fun searchNarrowsTheList() {
        openAdultHome()
        rule.awaitText("City Lights Hotel Night")
        rule.onNode(hasSetTextAction()).performTextInput("beach")
        rule.onButton("Search").performSemanticsAction(SemanticsActions.OnClick)
        rule.await { rule.shown("Sunset Beach Evening") && !rule.shown("City Lights Hotel Night") }
    }

    @Test
    fun aFailedListShowsItsErrorAndRetryLoadsIt() {
        adult.failNext("video/search")
        openAdultHome()
        rule.awaitText("Failed to load", substring = true)
        rule.onNodeWithContentDescription("Retry").performSemanticsAction(SemanticsActions.OnClick)
        rule.awaitText("City Lights Hotel Night")
    }

    @Test
    fun aCategoryChipListsThatCategorysVideos() {
        openAdultHome()
        rule.awaitText("City Lights Hotel Night")
        rule.onNodeWithText("Amateur").performSemanticsAction(SemanticsActions.OnClick)
        rule.await { rule.shown("Morning Yoga Session") && !rule.shown("City Lights Hotel Night") }
    }

    @Test
    fun theRowLoadsTheThirdPageAsItNearsItsEnd() {
        openAdultHome()
        rule.awaitText("City Lights Hotel Night")
        // The first load brings pages one and two (40 of the 42 videos, the least viewed last); the
        // third comes when the row's end is near, so the scroll is tried until it is there.
        // The row is held by its node's id: the card it is found by scrolls out of it.
        val id = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("City Lights Hotel Night"))).fetchSemanticsNode().id
        val row = rule.onNode(SemanticsMatcher("the adult row") { it.id == id })
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { row.performScrollToNode(hasText("Archive Clip 30")) }.isFailure && System.currentTimeMillis() < end) rule.waitForIdle()
        rule.awaitText("Archive Clip 30")
    }

    @Test
    fun theLengthFilterNarrowsTheList() {
        openAdultHome()
        rule.awaitText("City Lights Hotel Night")
        rule.onNodeWithText("Under 10 min").performSemanticsAction(SemanticsActions.OnClick)
        rule.await { rule.shown("Morning Yoga Session") && !rule.shown("City Lights Hotel Night") }
    }

    @Test
    fun aCardOpensItsDetailWhichIsSavedAndPlayedIntoTheHistory() {
        openAdultHome()
        rule.awaitText("City Lights Hotel Night")
        rule.onNodeWithText("City Lights Hotel Night").performSemanticsAction(SemanticsActions.OnClick)
        rule.awaitText("hotel")
        rule.onNodeWithText("Favourite").performSemanticsAction(SemanticsActions.OnClick)
        rule.awaitText("Remove favourite")
        rule.onNodeWithText("Play").performSemanticsAction(SemanticsActions.OnClick)
        val saved = (ApplicationProvider.getApplicationContext<CinemaHQApp>().getComponent() as AppComponent).lazyHolder.get() as TraktSyncRepository
        rule.await { runBlocking { saved.localStore.getAll(saved.session.getActiveProfileId()) }.any { it.contentId == "adult_Qw1Er2Ty3Ui" && it.title == "City Lights Hotel Night" } }
    }
}
