package app.anime.provider

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.flow.ConfigKeys
import app.flow.dataStore
import com.app.mlounge.CinemaHQApp
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.onlySources
import testing.webRequest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.MediaServer
import stubserver.ProviderServer
import stubserver.StubServer
import stubserver.TmdbServer
import kotlinx.coroutines.withTimeout
import android.os.Looper
import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/** The source search of the repository that the app's component builds, over the provider stubs. */
@RunWith(RobolectricTestRunner::class)
class ProviderSearchTest {
    private val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
    private val repository = (app.getComponent() as AppComponent).metadataRepository.get() as AnimeRepository

    @Test
    fun anEpisodesSearchListsTwoProvidersStreamsWhileAThirdRunsOutOfTime() {
        val providers = ProviderServer().also { ProviderServer.serveAll(it) }
        // WatchOut's host answers only after the search's time cap has passed (on the test clock).
        StubServer.serve("raw.githubusercontent.com", { Thread.sleep(2000); providers.handle(it) })
        onlySources("VidSrc", "2Embed", "WatchOut")
        val clock = TestCoroutineScheduler()
        val results = Collections.synchronizedList(mutableListOf<ProviderResult>())
        CoroutineScope(StandardTestDispatcher(clock)).launch { repository.findStreams("tv", "301", 1, 2).toList(results) }
        fun runUntil(done: () -> Boolean) = repeat(400) { if (!done()) { clock.runCurrent(); Thread.sleep(25) } }

        runUntil { results.size >= 2 }
        assertEquals(setOf("VidSrc", "2Embed"), results.map { it.providerName }.toSet())
        for (result in results) {
            assertEquals(listOf("https://media.example/clip.mp4", "https://media.example/film.ts"), result.streams.map { it.url })
            assertEquals(listOf("${result.providerName} - 720p", "${result.providerName} - 480p"), result.streams.map { it.name })
        }
        clock.advanceTimeBy(120_001)
        runUntil { results.size >= 3 }
        assertEquals(ProviderResult("WatchOut", emptyList(), null, false), results[2])
    }

    @Test
    fun aMoviesSearchGivesAProviderThatRunsOutOfTimeAnEmptyAnswer() {
        val providers = ProviderServer().also { ProviderServer.serveAll(it) }
        StubServer.serve("raw.githubusercontent.com", { Thread.sleep(2000); providers.handle(it) })
        onlySources("VidSrc", "WatchOut")
        val clock = TestCoroutineScheduler()
        val results = Collections.synchronizedList(mutableListOf<ProviderResult>())
        CoroutineScope(StandardTestDispatcher(clock)).launch { repository.findStreams("movie", "102", 0, 0).toList(results) }
        fun runUntil(done: () -> Boolean) = repeat(400) { if (!done()) { clock.runCurrent(); Thread.sleep(25) } }

        runUntil { results.isNotEmpty() }
        assertEquals(listOf("VidSrc"), results.map { it.providerName })
        clock.advanceTimeBy(120_001)
        runUntil { results.size >= 2 }
        assertEquals(ProviderResult("WatchOut", emptyList(), null, false), results[1])
    }

    @Test
    fun aMoviesSearchReadsTheAddonsLMScriptsListingAndVidZeesAndVidNestsServers() {
        ProviderServer.serveAll()
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("media.example", MediaServer())
        onlySources("YaStream", "111477", "LMScript", "VidZee", "VidNestTV")
        val results = runBlocking { withTimeout(60_000) { repository.findStreams("movie", "101", 0, 0).toList() } }.associateBy { it.providerName }
        val files = listOf("https://media.example/clip.m3u8", "https://media.example/clip.mp4")
        assertEquals(setOf("YaStream", "111477", "LMScript", "VidZee", "VidNestTV"), results.keys)
        results.values.filter { it.providerName != "VidNestTV" }.forEach { assertEquals(files, it.streams.map { s -> s.url }) }
        // YaStream takes the addon's proxy headers; 111477 found nothing under the IMDb id and asked again by TMDB id.
        assertEquals(mapOf("Referer" to "https://yastream.example/"), results["YaStream"]!!.streams[0].headers)
        assertEquals(listOf("LookMovie - 1080p", "LookMovie - 720p"), results["LMScript"]!!.streams.map { it.name })
        // VidZee's tik server answers encrypted and is skipped.
        assertEquals(listOf("VidZee - Dcloud", "VidZee - Acme English"), results["VidZee"]!!.streams.map { it.name })
        // VidNest's streams passed their probe; its encrypted answer (rogflix) is skipped, gama's copy of catflix's URL dropped.
        assertEquals(
            listOf("VidNestTV Catflix" to files[0], "VidNestTV Gama (original)" to files[1], "VidNestTV Alfa" to "https://long-night-d802.streamed-5.workers.dev/clip.m3u8"),
            results["VidNestTV"]!!.streams.map { it.name to it.url },
        )
    }

    @Test
    fun anEpisodesSearchFindsTheShowOnAniZonesPagesByItsTmdbTitle() {
        ProviderServer.serveAll()
        StubServer.serve("api.themoviedb.org", TmdbServer())
        onlySources("AniZone")
        val result = runBlocking { withTimeout(60_000) { repository.findStreams("tv", "301", 1, 2).toList() } }.single()
        assertEquals("AniZone", result.providerName)
        assertEquals(listOf("https://media.example/clip.mp4"), result.streams.map { it.url })
        assertEquals("https://anizone.to/", result.streams[0].headers!!["Referer"])
    }

    @Test
    @Config(shadows = [PageWebView::class])
    fun aMoviesEmbedPagesGiveThePlaylistTheirPlayerAsksForSplitIntoQualities() {
        ProviderServer.serveAll()
        StubServer.serve("api.themoviedb.org", TmdbServer())
        onlySources("CineSrc", "VidApi")
        PageWebView.pages.clear()
        val results = Collections.synchronizedList(mutableListOf<ProviderResult>())
        CoroutineScope(Dispatchers.Default).launch { repository.findStreams("movie", "101", 0, 0).toList(results) }
        // Robolectric's WebView loads nothing: as the WebView would, the test loads each page and
        // hands the requests that the page makes (its script, poster and video) to the page's client.
        val handled = mutableSetOf<WebView>()
        val end = System.currentTimeMillis() + 60_000
        while (results.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            for (view in PageWebView.pages - handled) {
                handled += view
                val page = shadowOf(view).lastLoadedUrl
                val html = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
                for (url in Regex("src=\"([^\"]+)\"").findAll(html).map { it.groupValues[1] }) {
                    shadowOf(view).webViewClient.shouldInterceptRequest(view, webRequest(url, mapOf("Referer" to page)))
                }
            }
            Thread.sleep(20)
        }
        PageWebView.pages.clear()

        val byProvider = results.associateBy { it.providerName }
        assertEquals(setOf("CineSrc", "VidApi"), byProvider.keys)
        // VidApi's page goes by the IMDb id that TMDB gives for the movie.
        for ((name, page) in listOf("CineSrc" to "https://cinesrc.st/embed/movie/101", "VidApi" to "https://vaplayer.ru/embed/movie/tt0000101")) {
            val streams = byProvider[name]!!.streams
            assertEquals(listOf("https://media.example/clip.m3u8", "https://media.example/clip.mp4"), streams.map { it.url })
            assertEquals(2, streams.map { it.quality }.toSet().size)
            assertEquals(page, streams[0].headers!!["Referer"])
        }
    }
}

/** Robolectric's WebView, keeping each one that loads a page so that the test can answer for it. */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        pages += view
    }

    companion object {
        val pages = CopyOnWriteArrayList<WebView>()
    }
}
