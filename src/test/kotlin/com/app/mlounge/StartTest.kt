package com.app.mlounge

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun applicationResolvesItsSingletonsAndTheActivityShowsItsFirstScreen() {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        // Each lateinit field throws if BaseApplication.onCreate did not set it.
        listOf(app.playlistManager, app.okHttpClient, app.streamingHttpClient, app.tmdbClient,
            app.configKeys, app.streamExtractor, app.newEpisodesChecker)
        assertTrue(app.okHttpClient !== app.streamingHttpClient)
        rule.activityRule.scenario.onActivity { activity ->
            assertTrue(activity.injected)
            assertSame(app.configKeys, activity.configKeys)
            assertSame(app.okHttpClient, activity.okHttpClient)
        }
        rule.onNodeWithText("Who is watching?").assertIsDisplayed()
    }
}
