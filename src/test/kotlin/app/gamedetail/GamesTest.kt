package app.gamedetail

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.config.AppComponent
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import com.app.mlounge.emulator.EmulatorActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import stubserver.RomServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown

/** The games section, reached from home by the navigation bar, over the ROM catalogue's stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1400dp")
class GamesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    init {
        RomServer().let { StubServer.serve("rom-mirror.example", it); StubServer.serve("rom-host.example", it) }
        StubServer.serve("api.themoviedb.org", TmdbServer())
    }

    private fun openGames() {
        rule.openHome()
        rule.onNodeWithContentDescription("Games").performClick()
        rule.awaitText("Star Courier")
    }

    @Test
    fun theGamesSectionListsTheGamesOfThePlatform() {
        openGames()
        rule.awaitText("Sky Racer")
        // The first game's name is both on its card and in the header of the selected game.
        rule.await { rule.onAllNodesWithText("Pixel Knight").fetchSemanticsNodes().size == 2 }
        assertFalse(rule.shown("Cave Runner"))
        assertFalse(rule.shown("Robo Puzzle"))
    }

    @Test
    fun aGameOpensItsDetailAndItsOtherPlatformReloadsIt() {
        openGames()
        rule.onAllNodesWithText("Pixel Knight").onLast().performClick()
        rule.awaitText("Screenshots")
        rule.awaitText("A knight of eight colours", substring = true)
        rule.onNodeWithText("Platform").assertExists()
        rule.onNodeWithText("NES").performClick()
        rule.awaitText("The first quest of the knight", substring = true)
        assertFalse(rule.shown("A knight of eight colours", substring = true))
    }

    @Test
    fun aPlatformChipListsTheGamesOfThatPlatform() {
        openGames()
        rule.awaitText("Sega Genesis")
        rule.onNodeWithText("NES").performClick()
        rule.awaitText("Cave Runner")
        rule.awaitText("Robo Puzzle")
        assertFalse(rule.shown("Star Courier"))
    }

    /** The search toggle beside the platform chips (home's bar has a Search of its own). */
    private fun openFilters() {
        rule.awaitText("Sega Genesis")
        rule.onNode(hasContentDescription("Search") and hasAnySibling(hasText("Sega Genesis"))).performClick()
        rule.awaitText("All")
    }

    @Test
    fun aGenreChipReloadsTheLibraryWithThatGenre() {
        openGames()
        openFilters()
        rule.awaitText("Racing")
        rule.onAllNodesWithText("Racing").onFirst().performClick()
        rule.await { !rule.shown("Star Courier") }
        rule.awaitText("Sky Racer")
        assertFalse(rule.shown("Shooter"))
    }

    @Test
    fun aSearchReloadsTheLibraryWithTheGamesItNames() {
        openGames()
        openFilters()
        rule.onNode(hasSetTextAction()).performTextInput("courier")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.await { !rule.shown("Sky Racer") }
        rule.awaitText("Star Courier")
        assertFalse(rule.shown("Pixel Knight"))
    }

    private fun openPixelKnight() {
        openGames()
        rule.onAllNodesWithText("Pixel Knight").onLast().performClick()
        rule.awaitText("Screenshots")
    }

    /**
     * Clicks Download until done holds: the button starts nothing while the detail's loads still run
     * (DetailLoader), so a click that comes too soon is made again.
     */
    private fun download(done: () -> Boolean) = rule.await(30_000) {
        if (!done() && rule.shown("Download")) rule.onNodeWithText("Download").performClick()
        rule.waitForIdle()
        done()
    }

    @Test
    fun aFavouriteGameIsKeptAfterARestart() {
        openPixelKnight()
        rule.onNodeWithText("Favourite").performClick()
        rule.awaitText("Remove favourite")
        rule.activityRule.scenario.recreate()
        rule.awaitText("Remove favourite")
    }

    @Test
    fun aDownloadedRomIsHandedToTheEmulator() {
        openPixelKnight()
        download { rule.shown("Downloaded") }
        val rom = File(rule.activity.filesDir, "roms/pixel-knight.sfc")
        assertArrayEquals(File("stubs/stubserver/roms/snes/pixel-knight.sfc").readBytes(), rom.readBytes())
        rule.onNodeWithText("Play").performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(EmulatorActivity::class.java.name, started.component?.className)
        assertEquals(rom.absolutePath, started.getStringExtra(EmulatorActivity.EXTRA_ROM))
        assertEquals("Pixel Knight", started.getStringExtra(EmulatorActivity.EXTRA_TITLE))
        assertEquals("snes", started.getStringExtra(EmulatorActivity.EXTRA_PLATFORM))
    }

    @Test
    fun aRomTheHostLacksShowsTheDownloadsError() {
        // A ROM host without the ROM answers 404.
        StubServer.serve("rom-host.example", RomServer(Files.createTempDirectory("roms").toFile()))
        try {
            openPixelKnight()
            // The toast is no node: the looper is let run before each look at it.
            download { ShadowToast.getTextOfLatestToast() == "The download failed" }
            assertFalse(File(rule.activity.filesDir, "roms/pixel-knight.sfc").exists())
            assertFalse(rule.shown("Downloaded"))
            // The download's row keeps the downloader's message.
            val row = runBlocking { ((rule.activity.application as CinemaHQApp).getComponent() as AppComponent).getFavoritesDao().getDownload(1) }
            assertEquals("failed" to "ROM download failed: HTTP 404", row?.status to row?.failureReason)
        } finally {
            StubServer.serve("rom-host.example", RomServer())
        }
    }
}
