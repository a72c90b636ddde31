package app.coroutine2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import app.detail.LiveTvClickAction
import app.detail.MatchClickHandler
import app.screens.EarthcamCoroutine
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.app.mlounge.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.IptvServer
import stubserver.NtvServer

/** Live TV's view model, as MainActivity's view-model factory makes it, over the NTV stub. */
@RunWith(RobolectricTestRunner::class)
class LiveTvViewModelTest {
    init {
        NtvServer.serveAll()
        IptvServer.serveAll()
    }

    private fun <T> withViewModel(block: (LiveTvViewModel) -> T): T {
        var result: T? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { result = block(ViewModelProvider(it)[LiveTvViewModel::class.java]) }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ntvChannelsResolveThroughTheChannelEmbedAndTheGroupFilterResets() = withViewModel { vm ->
        vm.refresh()
        waitUntil { vm.filteredChannels.value.size == 2 }

        assertEquals(listOf("dlhd" to "DLHD", "cdnlive" to "CDNLIVE"), vm.sourceOptions.value)
        assertEquals(listOf("BBC One" to "https://ntv.cx/hls/101/index.m3u8", "Sky Sports Main Event" to "https://ntv.cx/hls/102/index.m3u8"),
            vm.filteredChannels.value.map { it.name to it.url })
        assertEquals(listOf("UK - News", "UK - Sports"), vm.groups.value)
        assertEquals("United Kingdom", LiveTvViewModel.countryDisplayName(vm.groups.value.first()))

        vm.selectedGroup.value = "UK - Sports"
        vm.applyFilters()
        assertEquals(listOf("Sky Sports Main Event"), vm.filteredChannels.value.map { it.name })
        LiveTvClickAction(vm, 3).invoke()
        assertNull(vm.selectedGroup.value)
        assertEquals(2, vm.filteredChannels.value.size)

        vm.pendingError.value = "Stream failed"
        LiveTvClickAction(vm, 0).invoke()
        assertNull(vm.errorMessage.value)
    }

    @Test
    fun sportsMatchesOfEveryActiveServerAndOfOneServer() = withViewModel { vm ->
        vm.selectSource("sports")
        waitUntil { vm.selectedSource.value.size == 3 }

        assertEquals(listOf("Lakers vs Celtics", "Djokovic vs Alcaraz", "Arsenal vs Chelsea"), vm.selectedSource.value.map { it.title })
        assertEquals(listOf("kobra" to "Kobra", "raptor" to "Raptor"), vm.sportsLoading.value)
        assertEquals("https://streamed.pk/api/images/proxy/m2.png", vm.selectedSource.value.first().poster)

        vm.selectSportsServer("raptor")
        waitUntil { vm.selectedSource.value.size == 1 }
        assertEquals(listOf("Djokovic vs Alcaraz"), vm.selectedSource.value.map { it.title })
        LiveTvClickAction(vm, 2).invoke()
        waitUntil { vm.selectedSource.value.size == 3 }
        assertEquals(3, vm.selectedSource.value.size)
    }

    @Test
    fun aMatchWithOneStreamPlaysItAndOneWithTwoOffersThem() = withViewModel { vm ->
        val played = mutableListOf<String>()
        val onPlay = { url: String, title: String, _: Map<String, String>, key: String -> played += "$title $url $key" }

        kotlinx.coroutines.runBlocking {
            StreamResolveLambda(0, vm, "Lakers vs Celtics", "m2", "alpha", null, onPlay).invokeSuspend()
            StreamResolveLambda(0, vm, "Arsenal vs Chelsea", "m1", "alpha", null, onPlay).invokeSuspend()
        }

        assertEquals(listOf("Lakers vs Celtics https://ntv.cx/hls/m2/index.m3u8 ntvs://m2|alpha|1"), played)
        assertEquals(listOf("English", "Spanish"), vm.ntvStatusMessage.value!!.streams.map { it.language })
        assertNull(vm.resolvingStream.value)
    }

    @Test
    fun searchFindsThePlaylistAndNtvChannelsWhateverTheCase() = withViewModel { vm ->
        val app = vm.context.applicationContext as CinemaHQApp
        runBlocking { app.playlistManager.importPlaylist("https://iptv-org.github.io/iptv/index.m3u", "iptvorg") }

        vm.search("sports")
        waitUntil { vm.filteredChannels.value.size == 2 }

        assertEquals(listOf("Sky Sports Main Event" to "iptvorg", "Sky Sports Main Event" to "dlhd"),
            vm.filteredChannels.value.map { it.name to it.provider })
    }

    @Test
    fun aGroupChipShowsItsChannelsWithManifestLogosAndPlutoGroupsReadAsCountries() = withViewModel { vm ->
        val app = vm.context.applicationContext as CinemaHQApp
        runBlocking { app.playlistManager.importPlaylist("https://iptv-org.github.io/iptv/index.m3u", "iptvorg") }

        vm.selectSource("iptvorg")
        waitUntil { vm.groups.value == listOf("News", "Sports") }
        vm.selectGroup("Sports")

        assertEquals(listOf("ESPN", "Sky Sports Main Event"), vm.filteredChannels.value.map { it.name }.sorted())
        // Each card's fallback logo: the provider's manifest names it first, else the global one.
        assertEquals(mapOf("ESPN" to "https://service.example/logos/espn.png", "Sky Sports Main Event" to "https://service.example/logos/iptvorg/sky-sports.png"),
            vm.filteredChannels.value.associate { it.name to it.fallbackLogo })
        assertEquals("United States", LiveTvViewModel.displayGroupName("US"))
    }

    @Test
    fun aChannelStaysAFavouriteInTheDatabaseUntilToggledAgain() = withViewModel { vm ->
        val repository = (vm.context.applicationContext as CinemaHQApp).let { (it.getComponent() as AppComponent).lazyHolder.get() } as TraktSyncRepository
        vm.refresh()
        waitUntil { vm.filteredChannels.value.isNotEmpty() }
        val channel = vm.filteredChannels.value.first()
        val saved = { runBlocking { repository.isSaved("livetv_${channel.key}").first() } }

        vm.toggleFavorite(channel)
        waitUntil { saved() }
        assertTrue(saved())
        vm.toggleFavorite(channel)
        waitUntil { !saved() }
        assertFalse(saved())
    }

    @Test
    fun aChannelPlayedFromTheListGoesToTheProfilesHistory() = withViewModel { vm ->
        val repository = (vm.context.applicationContext as CinemaHQApp).let { (it.getComponent() as AppComponent).lazyHolder.get() } as TraktSyncRepository
        vm.refresh()
        waitUntil { vm.filteredChannels.value.isNotEmpty() }
        val channel = vm.filteredChannels.value.first()
        val played = { runBlocking { repository.localStore.getAll(repository.session.getActiveProfileId()) }.filter { it.contentId == "livetv_${channel.key}" } }

        MatchClickHandler(1, vm, channel, { _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> Unit }).invoke()
        waitUntil { played().isNotEmpty() }
        assertEquals(listOf(channel.name to "live_tv"), played().map { it.title to it.contentType })
    }

    @Test
    fun anEarthCamCameraPlaysThePlaylistItsPageNamesUnderItsName() = withViewModel { vm ->
        val played = mutableListOf<Any?>()
        val camera = IptvChannel("Times Square", "https://www.earthcam.com/cams/timessquare/", null, "USA", "earthcam", null, null)

        runBlocking {
            EarthcamCoroutine(vm, camera, { url, title, _ -> played.addAll(listOf(url, title)) }, null).invoke(this)
            EarthcamCoroutine(vm, camera.copy(url = "https://www.earthcam.com/cams/closed/"), { _, _, _ -> played.add("closed") }, null).invoke(this)
        }

        assertEquals(listOf("https://www.earthcam.com/live/timessquare.m3u8", "Times Square"), played)
    }
}
