package app.coroutine2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.app.mlounge.MainActivity
import com.app.mlounge.data.providers.DurationFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.AdultServer
import stubserver.AnimeServer
import stubserver.DeezerServer
import stubserver.RomServer
import stubserver.StubServer
import stubserver.TmdbServer

/** The search across all sources, through the search view model that MainActivity's factory makes. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        RomServer().let { StubServer.serve("rom-mirror.example", it); StubServer.serve("rom-host.example", it) }
        AnimeServer.serveAll()
        StubServer.serve("api.deezer.com", DeezerServer())
        AdultServer.serveAll()
    }

    private fun search(vm: SearchViewModel, text: String) {
        vm.setQuery(text)
        val end = System.currentTimeMillis() + 60_000
        while (vm.searchJob?.isCompleted != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aQueryFindsTitlesInEverySourceAndANonsenseQueryNone() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val vm = ViewModelProvider(activity)[SearchViewModel::class.java]
                search(vm, "star")
                assertEquals(listOf("Starfield Nine"), vm.movies.value.map { it.title })
                assertTrue(vm.anime.value.map { it.name }.contains("Star Harbor"))
                assertTrue(vm.snesGames.value.map { it.name }.contains("Star Courier"))
                assertEquals(false, vm.loading.value)

                search(vm, "harbour")
                assertEquals(listOf("Harbour Lights"), vm.results0.value.map { it.title })
                assertEquals(listOf("Harbour Watch"), vm.tvShows.value.map { it.name })
                assertEquals(listOf("Harbour Lights"), vm.albums.value.map { it.title })
                assertTrue(vm.snesGames.value.isEmpty())

                search(vm, "s")
                assertEquals("s", vm.query.value)
                assertEquals(listOf("Harbour Lights"), vm.movies.value.map { it.title })

                search(vm, "qqzzxx")
                assertTrue(vm.movies.value.isEmpty() && vm.tvShows.value.isEmpty() && vm.anime.value.isEmpty())
                assertTrue(vm.snesGames.value.isEmpty() && vm.nesGames.value.isEmpty() && vm.albums.value.isEmpty())
            }
        }
    }

    @Test
    fun eachDurationFilterPicksFromEveryVideoLoaded() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val vm = ViewModelProvider(activity)[SearchViewModel::class.java]
                search(vm, "all")
                val loaded = vm.adultVideos.value.size
                vm.durationFilter.value = DurationFilter.UNDER_10
                vm.applyFilters()
                assertTrue(vm.adultVideos.value.size in 1 until loaded)
                vm.durationFilter.value = DurationFilter.OVER_30
                vm.applyFilters()
                assertTrue(vm.adultVideos.value.isNotEmpty())
                vm.durationFilter.value = DurationFilter.ALL
                vm.applyFilters()
                assertEquals(loaded, vm.adultVideos.value.size)
            }
        }
    }
}
