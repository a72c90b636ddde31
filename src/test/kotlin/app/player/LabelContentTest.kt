package app.player

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.HostActivityRule
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The decompiled LabelContent, joined the way the app joins its content lambdas (through
 * rememberComposableLambda, k1.t_2.c), draws its icon with the given description, and draws the
 * new description after the state it was built from changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelContentTest {
    @get:Rule(order = 0)
    val host = HostActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Test
    fun iconDescriptionFollowsState() {
        val description = mutableStateOf("Play")
        val icon = d2.f_2(Icons.Filled.PlayArrow)
        rule.setContent {
            val composer = currentComposer
            k1.t_2.c(1, LabelContent(40f, icon, description.value, 0xFF000000L shl 32), composer).invoke(composer, 0)
        }
        rule.onNodeWithContentDescription("Play").assertExists()

        description.value = "Pause"
        rule.onNodeWithContentDescription("Pause").assertExists()
        rule.onNodeWithContentDescription("Play").assertDoesNotExist()
    }
}
