package app.detail

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.mlounge.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.IptvServer
import stubserver.MediaServer
import stubserver.NtvServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome

/** The live TV section, reached from home by the navigation bar, over the NTV and IPTV stubs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class LiveTvTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("media.example", MediaServer())
        NtvServer.serveAll()
        IptvServer.serveAll()
    }

    @Test
    fun anNtvChannelResolvedThroughItsEmbedPlaysInThePlayer() {
        rule.openHome()
        rule.onNodeWithContentDescription("Live TV").performClick()
        rule.awaitText("NTV")
        rule.onNodeWithText("NTV").performClick()
        rule.awaitText("BBC One")
        rule.onNodeWithText("BBC One").performClick()
        rule.await(40_000) { rule.onAllNodesWithContentDescription("Pause").fetchSemanticsNodes().isNotEmpty() }
    }
}
