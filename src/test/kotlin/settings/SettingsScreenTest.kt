package settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Environment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.pressKey
import app.coroutine2.SettingsViewModel
import com.app.mlounge.CinemaHQApp
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.flow.ConfigKeys
import app.flow.dataStore
import app.logging.ConsentPrefs
import app.settings.SHARE_RESOURCES
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.AccountServer
import stubserver.IptvServer
import stubserver.SkinServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.CleanSettingsRule
import testing.await
import testing.awaitText
import testing.openHome
import testing.shown
import java.io.File
import kotlin.math.abs

/** Home's settings button opens the settings; a change is kept in the settings store; the TV layout lays home out for a TV; the text size sizes the theme's text; installed skins are fetched again at the start; the card size sizes the grids' cells; the downloads' simultaneous count; the download folder from the document tree picker or a named sub-folder; the HTTP sources; the sharing switch; the cache row; the skin manifest's rows; the account block. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(CleanSettingsRule()).around(compose)

    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("image.tmdb.org", TmdbServer.Images())
        StubServer.serve("example.com", SkinServer())
        StubServer.serve("service.example", AccountServer())
        IptvServer.serveAll()
    }

    private fun openSettings() {
        compose.openHome()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.awaitText("New episode alerts")
    }

    @Test
    fun changesAreKeptInTheSettingsStore() {
        openSettings()
        val keys = ConfigKeys(context)
        assertEquals(true, runBlocking { keys.newEpisodeNotificationsEnabled.first() })
        compose.onNodeWithText("New episode alerts").performClick()
        compose.await { compose.waitForIdle(); !runBlocking { keys.newEpisodeNotificationsEnabled.first() } }

        compose.onNodeWithText("Interface layout").performScrollTo().performClick()
        compose.onNodeWithText("TV").performClick()
        compose.await { compose.waitForIdle(); runBlocking { context.dataStore.data.first()[ConfigKeys.textKey(28)] } == "tv" }
    }

    @Test
    fun theTvLayoutStepsHomesRowsByATvsCardWidth() {
        openSettings()
        compose.onNodeWithText("Interface layout").performScrollTo().performClick()
        compose.onNodeWithText("TV").performClick()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.awaitText("Harbour Lights")
        val left = { title: String -> compose.onAllNodesWithText(title).onFirst().fetchSemanticsNode().boundsInRoot.left }
        // A TV's row steps its cards by 160 + 16 dp, a phone's by 120 + 12.
        compose.await { compose.waitForIdle(); abs((left("Harbour Lights") - left("Starfield Nine")) / compose.density.density - 176f) < 1f }
    }

    @Test
    fun theTextSizeChoiceSizesTheThemesText() {
        openSettings()
        // The heading's size as its text was laid out: headlineSmall's 24 sp, times 1.15 when large.
        val size = {
            val layouts = mutableListOf<TextLayoutResult>()
            compose.onAllNodesWithText("Settings").onFirst().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            layouts.single().layoutInput.style.fontSize.value
        }
        assertEquals(24f, size(), 0.01f)
        compose.onNodeWithText("Text size").performScrollTo().performClick()
        compose.onNodeWithText("large").performClick()
        compose.await { compose.waitForIdle(); abs(size() - 27.6f) < 0.01f }
    }

    @Test
    fun anInstalledSkinIsFetchedAgainAtTheStart() {
        val installed = File(context.filesDir, "skins/midnight.json").apply { parentFile!!.mkdirs() }
        installed.writeText("""{"id": "midnight", "version": 1, "source": "https://example.com/cinemahq/skins/midnight.json"}""")
        compose.activityRule.scenario.recreate()
        compose.await { org.json.JSONObject(installed.readText()).getInt("version") == 3 }
    }

    @Test
    @Config(qualifiers = "w420dp-h1400dp")
    fun theCardSizeChoiceSizesTheGridsCells() {
        openSettings()
        compose.onNodeWithText("Card size").performScrollTo().performClick()
        compose.onNodeWithText("small").performClick()
        compose.await { compose.waitForIdle(); runBlocking { context.dataStore.data.first()[ConfigKeys.textKey(2)] } == "SMALL" }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.awaitText("Starfield Nine")
        compose.onAllNodesWithText("Starfield Nine").onFirst().performClick()
        compose.awaitText("Ayla Demir")
        compose.onNodeWithText("Ayla Demir").performClick()
        compose.awaitText("Crossfire Lane")
        // Beside the navigation rail, a small card's cell fits twice across the grid (a medium one once): two credits share a row.
        val tops = listOf("Iron Orchard", "Starfield Nine", "Crossfire Lane", "Circuit City", "Frontier Post")
            .flatMap { compose.onAllNodesWithText(it).fetchSemanticsNodes() }.map { it.boundsInRoot.top }
        assertTrue(tops.size > tops.distinct().size)
    }

    @Test
    fun theSimultaneousDownloadsChoiceIsTheCountTheDownloadsRead() {
        openSettings()
        compose.onNodeWithText("Simultaneous downloads").performScrollTo().performClick()
        compose.onNodeWithText("5").performClick()
        compose.await { compose.waitForIdle(); runBlocking { ConfigKeys(context).maxConcurrent().first() } == 5 }
    }

    /** An app that opens videos, as the pickers find it. */
    private fun installVideoApp(packageName: String, label: String) {
        val query = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://host/video.mp4"), "video/*")
        val info = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" }
            nonLocalizedLabel = label
        }
        shadowOf(context.packageManager).addResolveInfoForIntent(query, info)
    }

    private fun stored(key: androidx.datastore.preferences.core.Preferences.Key<String>) = runBlocking { context.dataStore.data.first()[key] }

    @Test
    fun thePlayerPickerKeepsAPlayerAppOrAskEachTime() {
        installVideoApp("org.videolan.vlc", "VLC")
        openSettings()
        compose.onNodeWithText("Default player").performScrollTo().performClick()
        compose.awaitText("Select player")
        compose.onNodeWithText("VLC").performClick()
        compose.await { compose.waitForIdle(); stored(ConfigKeys.PAIR_KEY_3) == "org.videolan.vlc" && stored(ConfigKeys.PAIR_KEY_4) == "VLC" }
        compose.onNodeWithText("VLC").assertExists()
        compose.onNodeWithText("Default player").performClick()
        assertFalse(compose.shown("__ask__"))
        compose.onNodeWithText("Ask each time").performClick()
        compose.await { compose.waitForIdle(); stored(ConfigKeys.PAIR_KEY_3) == "__ask__" && stored(ConfigKeys.PAIR_KEY_4) == null }
        compose.awaitText("Ask each time")
    }

    @Test
    fun theDownloadManagerPickerKeepsAnAppOrTheBuiltInDownloader() {
        installVideoApp("com.dv.adm", "ADM")
        openSettings()
        compose.onNodeWithText("Download manager").performScrollTo().performClick()
        compose.awaitText("Select download manager")
        compose.onNodeWithText("ADM").performClick()
        compose.await { compose.waitForIdle(); stored(ConfigKeys.PAIR_KEY_1) == "com.dv.adm" && stored(ConfigKeys.PAIR_KEY_2) == "ADM" }
        compose.awaitText("ADM")
        compose.onNodeWithText("Download manager").performClick()
        compose.onNodeWithText("Built-in downloader").performClick()
        compose.await { compose.waitForIdle(); stored(ConfigKeys.PAIR_KEY_1) == null && stored(ConfigKeys.PAIR_KEY_2) == null }
        compose.awaitText("Built-in downloader")
    }

    @Test
    fun anHttpSourceTurnedOffIsKeptAsDisabled() {
        openSettings()
        compose.onNodeWithText("VidZee").performScrollTo().performClick()
        compose.await { compose.waitForIdle(); runBlocking { ConfigKeys(context).disabledSources.first() } == setOf("VidZee") }
        compose.awaitText("Disabled")
    }

    @Test
    fun theSharingSwitchIsKeptAndHandsTheSdkItsConsent() {
        openSettings()
        compose.onNodeWithText("Share resources").performScrollTo().performClick()
        compose.await { compose.waitForIdle(); runBlocking { context.dataStore.data.first()[SHARE_RESOURCES] } == false }
        assertFalse(ConsentPrefs.consentGranted)
        compose.onNodeWithText("Share resources").performClick()
        compose.await { compose.waitForIdle(); ConsentPrefs.consentGranted }
    }

    @Test
    fun theCacheRowShowsItsSizeAndClearsIt() {
        File(context.cacheDir, "http_cache").apply { mkdirs() }.resolve("a").writeBytes(ByteArray(2048))
        openSettings()
        compose.onNodeWithText("Clear cache").performScrollTo()
        compose.awaitText("Cache size: ", substring = true)
        compose.onNodeWithText("Clear cache").performClick()
        compose.await { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == "Cache cleared" }
        assertFalse(File(context.cacheDir, "http_cache").exists())
    }

    @Test
    fun theDownloadFolderIsPickedThroughTheDocumentTreeAndKeepsItsPermission() {
        openSettings()
        compose.onNodeWithText("Download location").performScrollTo().performClick()
        compose.onNodeWithText("System file picker").performClick()
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.action)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(tree))
        compose.await { compose.waitForIdle(); runBlocking { ConfigKeys(context).downloadLocationFlow.first() } == tree.toString() }
        assertEquals(listOf(tree), context.contentResolver.persistedUriPermissions.map { it.uri })
        compose.awaitText(tree.toString())
    }

    @Test
    fun aNamedSubFolderIsMadeWithTheStoragePermissionAndUsed() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openSettings()
        compose.onNodeWithText("Download location").performScrollTo().performClick()
        compose.onNodeWithText("Folder name").performTextInput("Series")
        compose.onNodeWithText("New folder").performClick()
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "CinemaHQ/Series")
        compose.awaitText(folder.absolutePath)
        assertTrue(folder.isDirectory)
        compose.onNodeWithText("Use this folder").performClick()
        compose.await { compose.waitForIdle(); runBlocking { ConfigKeys(context).downloadLocationFlow.first() } == folder.absolutePath }
    }

    @Test
    fun theSkinManifestListsSkinsToInstallAndDelete() {
        val skins = File(context.filesDir, "skins").apply { deleteRecursively() }
        openSettings()
        compose.onNodeWithText("Refresh manifest").performScrollTo().performClick()
        compose.awaitText("2 skins in the manifest")
        compose.onNodeWithText("Install (version 3)").performScrollTo().performClick()
        compose.awaitText("Delete skin")
        val installed = File(skins, "midnight.json")
        assertEquals("https://example.com/cinemahq/skins/midnight.json", org.json.JSONObject(installed.readText()).getString("source"))
        compose.onNodeWithText("Delete skin").performClick()
        compose.awaitText("Install (version 3)")
        assertFalse(installed.exists())
    }

    @Test
    fun aLocalProfileMovesToANewOnlineAccountAndSyncs() {
        openSettings()
        compose.onNodeWithText("Move to an online account").performClick()
        compose.awaitText("Username")
        compose.onNodeWithText("Username").performTextInput("settings-user")
        compose.onNodeWithText("Email").performTextInput("settings-user@mail.example")
        compose.onNodeWithText("Password").performTextInput("lighthouse")
        compose.onNodeWithText("OK").performClick()
        compose.awaitText("Linked to an online account")
        compose.awaitText("Auto-sync on", substring = true)
        compose.await { !compose.shown("Username") }
        compose.onNodeWithText("Sync now").performClick()
        compose.awaitText(" \u00b7 Synced", substring = true)
    }

    @Test
    fun anM3uPlaylistUrlFillsLiveTvsCustomTab() {
        openSettings()
        compose.onNodeWithText("M3U playlist URL").performScrollTo().performTextInput("https://iptv-org.github.io/iptv/index.m3u?group=News")
        val channels = (compose.activity.application as CinemaHQApp).playlistManager.getSyncEvents()
        compose.await { compose.waitForIdle(); runBlocking { channels.getProviderChannels("custom", null) }.isNotEmpty() }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("Live TV").performClick()
        compose.awaitText("Custom")
        compose.onNodeWithText("Custom").performClick()
        compose.awaitText("CNN International")
        // The channels' guide is a state map that Compose hears of on the main thread: the test waits for its write.
        compose.awaitText("World News")
        compose.waitForIdle()
    }

    @Test
    fun theLiveTvSourceFieldsShowWhatIsStoredWhenSettingsOpenAgain() {
        openSettings()
        compose.onNodeWithText("Programme guide URL").performScrollTo().performTextInput("https://epg.example/guide.xml")
        compose.onNodeWithText("Xtream port").performScrollTo().performTextInput("8080")
        compose.onNodeWithText("Xtream password").performScrollTo().performTextInput("secret")
        compose.await { compose.waitForIdle(); stored(ConfigKeys.textKey(6)) == "secret" }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Xtream password").performScrollTo()
        compose.awaitText("https://epg.example/guide.xml")
        compose.onNodeWithText("8080").assertExists()
        compose.onNodeWithText("\u2022".repeat(6)).assertExists()
    }

    @Test
    @OptIn(ExperimentalTestApi::class)
    fun theEmulatorsTouchControlsAreKeptAndAStickPushBindsTheWaitingButton() {
        openSettings()
        compose.onNodeWithText("Touch controls").performScrollTo().performClick()
        compose.await { compose.waitForIdle(); runBlocking { context.dataStore.data.first()[SettingsViewModel.TOUCH_CONTROLS] } == true }
        compose.awaitText("Opacity")
        compose.onNodeWithText("Button mapping").performScrollTo().performClick()
        val row = compose.onNodeWithText("D-Pad Up").onParent()
        row.performScrollTo().performSemanticsAction(SemanticsActions.RequestFocus)
        row.performKeyInput { pressKey(Key.Enter) }
        compose.awaitText("Press a button")
        val properties = arrayOf(MotionEvent.PointerProperties().apply { id = 0 })
        val coords = arrayOf(MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_X, 0.9f) })
        val stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0)
        val content = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        compose.runOnUiThread { content.getChildAt(0).dispatchGenericMotionEvent(stick) }
        compose.await { !compose.shown("Press a button") }
    }
}
