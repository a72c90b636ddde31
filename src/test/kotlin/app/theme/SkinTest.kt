package app.theme

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import app.player.LabeledSection
import app.style.TypefaceStyles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.HostActivityRule
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skin.Skin

/**
 * The decompiled LabeledSection, drawn below the theme root (TypefaceStyles.ProvideTheme), writes
 * its label in the selected skin's primary text colour, and draws it again in the new colour when
 * the skin setting changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkinTest {
    @get:Rule(order = 0)
    val host = HostActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val style = mutableStateOf(ThemeStyle.CLASSIC)
    private val skin = mutableStateOf<Skin?>(null)

    /** AppTheme is one object for the whole run: later tests start from the default skin. */
    @After
    fun defaultSkin() {
        AppTheme.style = ThemeStyle.CLASSIC
        AppTheme.customOverride = null
        AppTheme.fontName = null
    }

    private fun showLabel() {
        val icon = d2.f_2(Icons.Filled.PlayArrow)
        rule.setContent {
            val composer = currentComposer
            val content = k1.t_2.c(1, LabeledSection(icon, "Movies", 0), composer)
            TypefaceStyles.ProvideTheme(EmulatorSettings.MEDIUM, Language.MEDIUM, style.value, skin.value, content)
        }
    }

    private fun labelColor(): Color {
        val results = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText("Movies").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single().layoutInput.style.color
    }

    @Test
    fun labelFollowsTheSelectedSkin() {
        showLabel()
        assertEquals(Color(0xFFE8E8E8), labelColor())

        style.value = ThemeStyle.CFLIX
        rule.waitForIdle()
        assertEquals(Color(0xFFFFFFFF), labelColor())

        style.value = ThemeStyle.MODERNO
        rule.waitForIdle()
        assertEquals(Color(0xFFF5F8FC), labelColor())
    }

    @Test
    fun aLoadedSkinHidesTheStyleAndItsNamedOverridesApply() {
        showLabel()
        val base = AppTheme.activeScheme.copy(onSurface = Color(0xFF112233))
        skin.value = Skin(base, mapOf("warm" to mapOf("onSurface" to Color(0xFFFFAA00))))
        rule.waitForIdle()
        assertEquals(Color(0xFF112233), labelColor())

        AppTheme.fontName = "warm"
        rule.waitForIdle()
        assertEquals(Color(0xFFFFAA00), labelColor())

        // A name the skin has no overrides for keeps its base scheme.
        AppTheme.fontName = "cold"
        rule.waitForIdle()
        assertEquals(Color(0xFF112233), labelColor())
    }
}
