package com.app.mlounge

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.flow.ConfigKeys
import app.flow.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.CleanSettingsRule

/** The prompts that the root shows over home on the first start, each asked until it is answered. */
@RunWith(RobolectricTestRunner::class)
class FirstStartPromptsTest {
    @get:Rule(order = 0)
    val clean = CleanSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun await(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    private fun pickProfile() {
        await { shown("Main Profile") }
        rule.onNodeWithText("Main Profile").performClick()
        await { shown("Home") }
    }

    /** After a restart home comes back with the profile in place, and the prompt stays away. */
    private fun restartWithout(prompt: String) {
        rule.activityRule.scenario.recreate()
        await { shown("Home") }
        rule.waitForIdle()
        assertFalse(shown(prompt))
    }

    @Test
    fun theLayoutPromptStoresTheChosenLayout() {
        pickProfile()
        await { shown("Choose a layout") }
        rule.onNodeWithText("Mobile layout is selected", substring = true).assertExists()
        rule.onNodeWithText("TV").performClick()
        await { !shown("Choose a layout") }
        await { runBlocking { rule.activity.dataStore.data.first()[ConfigKeys.GENERATED_PASSCODE] } == "tv" }
        restartWithout("Choose a layout")
    }

    @Test
    fun theSharingPromptIsAnsweredOnce() {
        pickProfile()
        await { shown("Share resources") }
        rule.onNodeWithText("No").performClick()
        await { !shown("Share resources") }
        val prefs = rule.activity.getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE)
        await { prefs.getBoolean("consent_asked", false) }
        restartWithout("Share resources")
    }
}
