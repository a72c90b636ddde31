package viewmodel

import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnySibling
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.db.entity.DownloadEntity
import app.download.DownloadJobRegistry
import app.flow.ConfigKeys
import app.flow.dataStore
import app.playback.PlayerLaunch
import com.app.mlounge.CinemaHQApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import testing.onlySources
import org.junit.runner.RunWith
import org.junit.rules.RuleChain
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.SearchRoute
import stubserver.MediaServer
import stubserver.ProviderServer
import stubserver.StubServer
import testing.CleanSettingsRule
import testing.HostActivityRule
import testing.await
import testing.awaitText
import testing.shown

/** The sources route's destination in a graph, over the provider stubs, with VidSrc, 2Embed and WatchOut enabled. */
@RunWith(RobolectricTestRunner::class)
class SourcesScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(CleanSettingsRule()).around(HostActivityRule()).around(compose)

    private val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()

    init {
        ProviderServer.serveAll()
        StubServer.serve("media.example", MediaServer())
    }

    private fun open(type: String, id: String, title: String, season: Int = 0, episode: Int = 0) {
        onlySources("VidSrc", "2Embed", "WatchOut")
        compose.setContent {
            val controller = rememberNavController()
            val navigator = remember { j8.b0_2(controller) }
            NavHost(controller, "start") {
                composable("start") {}
                composable(SearchRoute.PATTERN) { SourcesDestination(it, navigator) }
                composable("player/{type}/{id}?season={season}&episode={episode}&title={title}&mode={mode}") { Text("Player: " + it.arguments?.getString("id")) }
            }
            LaunchedEffect(Unit) { controller.navigate(SearchRoute.INSTANCE.route(type, id, title, season, episode)) }
        }
        compose.await { compose.shown("sources from 3 providers", substring = true) }
    }

    private fun button(label: String, stream: String) =
        compose.onAllNodesWithText(label).filter(hasAnySibling(hasText(stream))).onFirst()

    private fun setPlayer(choice: String) = runBlocking { app.dataStore.edit { it[ConfigKeys.PAIR_KEY_3] = choice } }

    @Test
    fun theSourcesOfAMovieListEachProvidersStreamsAndADownloadIsQueued() {
        open("movie", "102", "Iron Orchard")
        for (text in listOf("VidSrc - 480p", "2Embed - 480p", "Watchout - Direct", "VidSrc: 1 streams", "WatchOut: 1 streams", "2Embed: 1 streams")) {
            assert(compose.shown(text)) { text }
        }
        button("Download", "VidSrc - 480p").performClick()
        val registry = (app.getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
        compose.awaitText("Download queued: Iron Orchard")
        runBlocking { withTimeout(30_000) { while (downloads(registry).none { it.status == "completed" }) delay(50) } }
        val done = runBlocking { downloads(registry) }.single()
        assertEquals("Iron Orchard", done.title)
        assertEquals("Referer=https://vidsrc.buzz/\nOrigin=https://vidsrc.buzz", done.headers)
        assertArrayEquals(File("stubs/stubserver/media/film.ts").readBytes(), File(done.filePath!!).readBytes())
    }

    private suspend fun downloads(registry: DownloadJobRegistry) = registry.downloadStore.observeDownloads().first().filterIsInstance<DownloadEntity>()

    @Test
    fun aChosenStreamGoesToTheSavedPlayerAppOrAsksAndOpensThePlayerRoute() {
        open("tv", "301", "Harbour Watch", 1, 1)
        setPlayer("org.videolan.vlc")
        button("Play", "2Embed - 1080p").performClick()
        compose.awaitText("Opening in org.videolan.vlc...")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("org.videolan.vlc", intent.`package`)
        assertEquals("https://media.example/clip.m3u8", intent.dataString)
        assertEquals(listOf("Referer: https://videm.buzz/", "Origin: https://videm.buzz"), intent.getStringArrayExtra("headers")!!.toList())

        setPlayer("__ask__")
        button("Play", "VidSrc - 1080p").performClick()
        compose.awaitText("Play with")
        compose.onNodeWithText("Built-in player").performClick()
        compose.awaitText("Player: https://media.example/clip.m3u8")
        assertEquals(mapOf("Referer" to "https://vidsrc.buzz/", "Origin" to "https://vidsrc.buzz"), PlayerLaunch.pending["https://media.example/clip.m3u8"]!!.headers)
    }

    @Test
    fun aDownloadGoesToTheSavedDownloadManagerWithTheStreamsHeaders() {
        open("movie", "102", "Iron Orchard")
        runBlocking { app.dataStore.edit { it[ConfigKeys.PAIR_KEY_1] = "com.dv.adm"; it[ConfigKeys.PAIR_KEY_2] = "ADM" } }
        button("Download", "VidSrc - 480p").performClick()
        compose.awaitText("Opening in com.dv.adm...")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.dv.adm", intent.`package`)
        assertEquals("video/*", intent.type)
        assertEquals("Iron Orchard", intent.getStringExtra("title"))
        assertEquals(listOf("Referer: https://vidsrc.buzz/", "Origin: https://vidsrc.buzz"), intent.getStringArrayExtra("headers")!!.toList())
        assertEquals(mapOf("Referer" to "https://vidsrc.buzz/", "Origin" to "https://vidsrc.buzz"), intent.getSerializableExtra("com.dv.adm.extra.HEADERS"))
        val registry = (app.getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
        assert(runBlocking { downloads(registry) }.isEmpty())
    }
}
