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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.MediaServer
import stubserver.ProviderServer
import stubserver.StubServer
import stubserver.TmdbServer
import kotlinx.coroutines.withTimeout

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
        runBlocking { app.dataStore.edit { it[ConfigKeys.ENABLED_PROVIDERS] = "VidSrc,2Embed,WatchOut" } }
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
    fun aMoviesSearchReadsTheAddonsLMScriptsListingAndVidZeesAndVidNestsServers() {
        ProviderServer.serveAll()
        StubServer.serve("api.themoviedb.org", TmdbServer())
        StubServer.serve("media.example", MediaServer())
        runBlocking { app.dataStore.edit { it[ConfigKeys.ENABLED_PROVIDERS] = "YaStream,111477,LMScript,VidZee,VidNestTV" } }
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
        runBlocking { app.dataStore.edit { it[ConfigKeys.ENABLED_PROVIDERS] = "AniZone" } }
        val result = runBlocking { withTimeout(60_000) { repository.findStreams("tv", "301", 1, 2).toList() } }.single()
        assertEquals("AniZone", result.providerName)
        assertEquals(listOf("https://media.example/clip.mp4"), result.streams.map { it.url })
        assertEquals("https://anizone.to/", result.streams[0].headers!!["Referer"])
    }
}
