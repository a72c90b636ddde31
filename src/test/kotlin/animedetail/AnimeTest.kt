package animedetail

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.app.mlounge.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AnimeServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** Anime from home: a genre's anime, an anime's detail with its episodes, watched marks and the library. */
@RunWith(RobolectricTestRunner::class)
class AnimeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val anime = AnimeServer.serveAll()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
    }

    /** Clicks the node of the text wherever the scrolling lists hold it. */
    private fun click(text: String) = rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aGenreChipBrowsesThatGenre() {
        rule.openHome()
        rule.awaitText("Blade of Dawn")
        click("Comedy")
        rule.awaitText("Kitchen Rivals")
        rule.await { !rule.shown("Iron Garden") }
    }
}
