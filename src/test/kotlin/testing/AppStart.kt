package testing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

fun ComposeTestRule.shown(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

fun ComposeTestRule.await(millis: Long = 30_000, condition: () -> Boolean) = waitUntil(millis, condition)

fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) = await { shown(text, substring) }

/**
 * Goes from the program's start to home as a new user does: picks the default profile and answers
 * the first-start prompts (the mobile layout, no resource sharing).
 */
fun ComposeTestRule.openHome() {
    awaitText("Main Profile")
    onNodeWithText("Main Profile").performClick()
    await { shown("Choose a layout") || shown("Share resources") }
    while (shown("Choose a layout") || shown("Share resources")) {
        if (shown("Choose a layout")) {
            onNodeWithText("Mobile").performClick()
            await { !shown("Choose a layout") }
        }
        if (shown("Share resources")) {
            onNodeWithText("No").performClick()
            await { !shown("Share resources") }
        }
        waitForIdle()
    }
    awaitText("Home")
}

/** The button that the description names (not the navigation bar's section of the same name). */
fun ComposeTestRule.onButton(description: String) =
    onNode(hasContentDescription(description) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
