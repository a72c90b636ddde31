package app.tv

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.mlounge.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** The TV shows section, reached from home by the navigation bar: TMDB's discover list of shows and its genres. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class TvShowsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    @Test
    fun theSectionListsTheShowsOfAGenreAndACardOpensItsShow() {
        rule.openHome()
        rule.onNodeWithContentDescription("TV shows").performClick()
        rule.awaitText("Frontier Post")
        rule.onNodeWithText("Comedy").performClick()
        rule.await { !rule.shown("Frontier Post") }
        rule.awaitText("Studio Nine")
        rule.onNodeWithText("The Long Table").performClick()
        rule.awaitText("Season 1")
    }
}
