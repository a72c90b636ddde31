package app.player

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The decompiled LabelContent, joined the way the app joins its content lambdas (through
 * rememberComposableLambda, k1.t_2.c), draws its icon with the given description, and draws the
 * new description after the state it was built from changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelContentTest {
    /** The compose rule's host activity is not in the app's manifest: register it first. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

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
