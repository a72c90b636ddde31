package com.app.mlounge

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import app.db.entity.AdultDownloadItem
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.CleanSettingsRule

/** The watch-history tabs of the active profile, opened from the navigation bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp")
class AppNavigationTest {
    @get:Rule(order = 0)
    val clean = CleanSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun watched(vararg rows: Triple<String, String, String>) = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val sync = (app.getComponent() as AppComponent).lazyHolder.get() as TraktSyncRepository
        for ((id, type, title) in rows) {
            sync.localStore.addHistory(AdultDownloadItem(sync.session.getActiveProfileId(), id, type, title, externalId = id.substringAfter('_')))
        }
    }

    /** The graph as MainActivity shows it, in place of the activity's first screen. */
    private fun show(content: @Composable () -> Unit) = rule.activityRule.scenario.onActivity { it.setContent(content = content) }

    private fun awaitText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openHistory() {
        awaitText("Home")
        rule.onNodeWithContentDescription("History").performClick()
    }

    @Test
    fun historyShowsTheTitlesAndATabShowsItsMediaTypeOnly() {
        watched(Triple("movie_550", "movie", "Fight Club"), Triple("tv_1399", "tv", "The Wire"), Triple("anime_21", "anime", "One Piece"))
        show { AppNavigation() }
        openHistory()
        awaitText("Fight Club")
        rule.onNodeWithText("All").assertIsSelected()
        rule.onNodeWithText("3 items").assertIsDisplayed()
        rule.onNodeWithText("One Piece").assertIsDisplayed()

        rule.onNodeWithText("TV shows").performClick()
        rule.onNodeWithText("TV shows").assertIsSelected()
        rule.onNodeWithText("All").assertIsNotSelected()
        rule.onNodeWithText("The Wire").assertIsDisplayed()
        rule.onNodeWithText("Fight Club").assertDoesNotExist()
        rule.onNodeWithText("One Piece").assertDoesNotExist()

        rule.onNodeWithText("Anime").performClick()
        rule.onNodeWithText("One Piece").assertIsDisplayed()
        rule.onNodeWithText("The Wire").assertDoesNotExist()
    }

    @Test
    fun adultTitlesShowOnlyWhenEnabledAndUnlocked() {
        watched(Triple("movie_550", "movie", "Fight Club"), Triple("adult_7", "adult", "Late Show"))
        val shown = androidx.compose.runtime.mutableStateOf(false)
        show { AppNavigation(adultEnabled = true, adultUnlocked = shown.value) }
        openHistory()
        awaitText("Fight Club")
        rule.onNodeWithText("Late Show").assertDoesNotExist()
        rule.onNodeWithText("Adult").assertDoesNotExist()

        shown.value = true
        rule.onNodeWithText("Adult").performClick()
        rule.onNodeWithText("Late Show").assertIsDisplayed()
        rule.onNodeWithText("Fight Club").assertDoesNotExist()
    }
}
