package debrid

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.app.mlounge.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.AccountStubs
import stubserver.AccountsData
import stubserver.IxrivoServer
import stubserver.StubServer
import stubserver.TraktServer
import stubserver.TmdbServer
import testing.CleanSettingsRule
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown
import java.util.concurrent.TimeUnit

/** The streaming services, from the navigation bar's Services section, against the account stubs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1200dp")
class StreamingServicesTest {
    @get:Rule(order = 0)
    val clean = CleanSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        AccountStubs.serveAll()
    }

    private fun openServices() {
        rule.openHome()
        rule.onNodeWithContentDescription("Services").performClick()
        rule.awaitText("Real-Debrid")
    }

    private fun click(text: String, index: Int = 0) {
        rule.awaitText(text)
        rule.onAllNodesWithText(text)[index].performScrollTo().performClick()
    }

    /** Lets a sign-in's polls run: the main looper's clock moves on a second at a time until the text shows (or at most seconds). */
    private fun pollUntil(text: String, seconds: Int = 700) {
        repeat(seconds) {
            if (rule.shown(text, substring = true)) return
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
        // The last poll's answer may still be on its way.
        rule.await { rule.shown(text, substring = true) }
    }

    @Test
    fun realDebridDeviceCodeIsGrantedOnItsThirdPollThenTheAccountSignsOut() {
        openServices()
        click("Sign in Real-Debrid")
        rule.awaitText("real-debrid.com/device", substring = true)
        assertTrue(rule.shown("Waiting for authorisation…"))
        // Polls come every 5 s; the stub grants the code on the third.
        repeat(10) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(20); rule.waitForIdle() }
        assertTrue(!rule.shown("rdviewer"))
        pollUntil("rdviewer", seconds = 10)
        assertTrue(rule.shown("premium"))

        click("Log out")
        rule.awaitText("Sign in Real-Debrid")
        assertTrue(!rule.shown("rdviewer"))
    }

    @Test
    fun aDebridApiKeyLinksItsAccountAndARefusedKeyShowsTheError() {
        openServices()
        rule.onNode(hasSetTextAction() and hasText("Premiumize API key")).performScrollTo().performTextInput("pm-key-7f3a")
        click("Link", 0)
        rule.awaitText("120045")

        rule.onNode(hasSetTextAction() and hasText("TorBox API key")).performScrollTo().performTextInput("not-a-key")
        click("Link", 0)
        rule.awaitText("HTTP 401", substring = true)
        assertTrue(!rule.shown("tbviewer@mail.example"))

        click("Log out")
        rule.awaitText("Premiumize API key")
        assertTrue(!rule.shown("120045"))
    }

    @Test
    fun allDebridPinSignInLinksTheAccount() {
        openServices()
        click("Sign in AllDebrid")
        rule.awaitText("alldebrid.com/pin", substring = true)
        pollUntil("adviewer")
    }

    @Test
    fun traktSignInSyncsTheWatchedEpisodeIntoTheHistory() {
        openServices()
        click("Sign in Trakt")
        rule.awaitText("trakt.tv/activate", substring = true)
        pollUntil("traktfan")
        rule.onNodeWithContentDescription("History").performClick()
        rule.await(40_000) { rule.shown("Harbour Watch") }
        assertTrue(rule.shown("Harbour Lights"))
    }

    @Test
    fun ixrivoSignInShowsTheUserSyncsTheListThenDisconnects() {
        openServices()
        click("Sign in to Ixrivo")
        rule.awaitText("ixrivo.com/activate", substring = true)
        pollUntil("animefan")
        assertTrue(rule.shown("VIP") && rule.shown("2022-09-01"))
        // The completed show of the Ixrivo list comes into the history with the sign-in's sync.
        rule.onNodeWithContentDescription("History").performClick()
        rule.await(40_000) { rule.shown("Circuit City") }
        rule.onNodeWithContentDescription("Services").performClick()
        click("Log out")
        rule.awaitText("Sign in to Ixrivo")
    }

    @Test
    fun anIxrivoCodeThatNeverGrantsEndsInTheErrorStateAndSignInTriesAgain() {
        val data = AccountsData.load().apply { getAsJsonObject("device").apply { addProperty("expiresIn", 0); addProperty("interval", 3) } }
        StubServer.serve("ixrivo.com", IxrivoServer(data))
        openServices()
        click("Sign in to Ixrivo")
        rule.awaitText("ixrivo.com/activate", substring = true)
        // Every poll of the expired code is refused; after the last of its 120 the card shows the error.
        pollUntil("Authentication timed out. Please try again.", seconds = 1500)
        assertTrue(!rule.shown("ixrivo.com/activate", substring = true))

        click("Sign in to Ixrivo")
        rule.awaitText("ixrivo.com/activate", substring = true)
        assertTrue(!rule.shown("Authentication timed out. Please try again."))
        click("CANCEL")
        rule.awaitText("Sign in to Ixrivo")
    }

    @Test
    fun anExpiredCodeEndsTheSignInWithTheTimeoutMessage() {
        val data = AccountsData.load().apply { getAsJsonObject("device").addProperty("expiresIn", 0) }
        StubServer.serve("api.trakt.tv", TraktServer(data))
        openServices()
        click("Sign in Trakt")
        rule.awaitText("trakt.tv/activate", substring = true)
        pollUntil("Authentication timed out. Please try again.")
        assertTrue(rule.shown("Sign in Trakt"))
    }
}
