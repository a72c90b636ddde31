package app.coroutine2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.anime.provider.AnimeRepository
import app.anime.provider.FavoriteStore
import app.anime.provider.SettingsRepository
import app.anime.provider.TmdbRepository
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import app.data.stream.StreamResolver
import app.flow.ConfigKeys
import app.profile.ProfileManager
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaViewModelTest {
    @Test
    fun loadNextPageAppendsTheFollowingPage() {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val c = app.getComponent() as AppComponent
        // TMDB's discover list, three pages of one movie each, whose id is its page.
        val requested = mutableListOf<Int>()
        val tmdb = Proxy.newProxyInstance(TmdbApi::class.java.classLoader, arrayOf(TmdbApi::class.java)) { _, method, args ->
            check(method.name == "discoverMovies")
            val page = args[0] as Int
            requested += page
            TmdbPagedResponse(page, listOf(TmdbMovie(id = page)), totalPages = 3)
        } as TmdbApi
        val settings = c.settingsStore.get() as ConfigKeys
        val pages = SettingsRepository(c.getSourceDao(), c.playbackRepository.get() as ProfileManager, tmdb, settings)
        val viewModel = MediaViewModel(c.userSettings.get() as TmdbRepository, c.metadataRepository.get() as AnimeRepository,
            c.lazyHolder.get() as TraktSyncRepository, settings, c.streamFilter.get() as StreamResolver, pages,
            c.torrentRepository.get() as FavoriteStore, app)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.loadNextPage()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 2), requested)
        assertEquals(listOf(1, 2), viewModel.movies.value.map { (it as TmdbMovie).id })
    }
}
