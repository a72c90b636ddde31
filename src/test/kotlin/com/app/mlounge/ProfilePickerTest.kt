package com.app.mlounge

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.db.entity.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.AccountServer
import stubserver.StubServer

/**
 * The profile picker at the app's root, driven from MainActivity, on a screen tall enough for its
 * one-column grid (a wider one makes Robolectric's dialogs with text fields lay out forever).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class ProfilePickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val picker get() = rule.onAllNodesWithText("Who is watching?").fetchSemanticsNodes().isNotEmpty()

    private fun current(): Profile? = rule.activity.profileViewModel().currentProfile.value

    private fun await(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** The profile names in the grid, in their order. */
    private fun names(vararg known: String) = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().texts().filter { it in known }

    private fun openEditor() {
        await { shown("Add profile") }
        rule.onAllNodesWithText("Add profile")[0].performClick()
        await { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun addLocal(name: String) {
        openEditor()
        rule.onNode(hasSetTextAction()).performTextInput(name)
        rule.onNodeWithText("OK").performClick()
        await { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && shown(name) }
    }

    @Test
    fun aProfileCreatedInThePickerIsSelectedAndLeadsHome() {
        await { picker && shown("Main Profile") }
        addLocal("Kid")
        rule.onNodeWithText("Kid").performClick()
        await { !picker }
        assertEquals("Kid", current()?.name)
        // Home.
        await { shown("Home") }
    }

    @Test
    fun createdMovedDefaultAndDeletedProfilesOutliveARestart() {
        addLocal("Ana")
        addLocal("Ben")
        rule.onNodeWithContentDescription("Manage profiles").performClick()
        rule.onAllNodesWithContentDescription("Move right")[0].performClick()
        await { names("Main Profile", "Ana", "Ben") == listOf("Ana", "Main Profile", "Ben") }
        rule.onAllNodesWithContentDescription("Move left")[2].performClick()
        await { names("Main Profile", "Ana", "Ben") == listOf("Ana", "Ben", "Main Profile") }
        rule.onAllNodesWithContentDescription("Delete profile")[2].performClick()
        rule.onNode(hasText("Delete profile") and hasClickAction()).performClick()
        await { !shown("Main Profile") }

        rule.activityRule.scenario.recreate()
        await { picker && names("Ana", "Ben") == listOf("Ana", "Ben") }
        assertTrue(!shown("Main Profile"))

        // The star sets the default, and a second press on it clears it again.
        rule.onNodeWithContentDescription("Manage profiles").performClick()
        rule.onAllNodesWithContentDescription("Set as default")[0].performClick()
        await { rule.onAllNodesWithContentDescription("Default profile").fetchSemanticsNodes().size == 1 }
        rule.onNodeWithContentDescription("Default profile").performClick()
        await { rule.onAllNodesWithContentDescription("Set as default").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithContentDescription("Set as default")[1].performClick()
        await { rule.activity.profileViewModel().selectedProfile.value != null }

        // On the next start the default profile is selected without the picker.
        rule.activityRule.scenario.recreate()
        await { !picker }
        assertEquals("Ben", current()?.name)
    }

    @Test
    fun signInFromThePickerShowsARefusalAndLinksTheAccount() {
        StubServer.serve("service.example", AccountServer())
        openEditor()
        rule.onNodeWithText("Sign in").performClick()
        await { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("ana@mail.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("tulip")
        rule.onNodeWithText("OK").performClick()
        await { shown("Wrong login or password") }

        rule.onAllNodes(hasSetTextAction())[1].performTextClearance()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("sunflower")
        rule.onNodeWithText("OK").performClick()
        await { !picker }
        val profile = current()!!
        assertEquals("ana", profile.name)
        assertTrue(profile.isOnlineAccount)
        assertEquals("ana@mail.example", profile.accountEmail)
    }
}
