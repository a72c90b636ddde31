package app.player

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.test.core.app.ActivityScenario
import app.flow.dataStore
import callbacks.SubtitleFileCallback
import com.app.mlounge.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpHandler
import stubserver.MediaServer
import stubserver.SubdlServer
import stubserver.StubServer

/** The player's jobs, through the PlayerViewModel that the app's view-model factory makes, over the media stub. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val media = MediaServer().also { StubServer.serve("media.example", it) }

    private fun withPlayer(block: (PlayerViewModel) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity -> block(ViewModelProvider(activity)[PlayerViewModel::class.java]) }
        }
    }

    /** Runs the main looper, moving the clock on, until done holds (or 60 s of the clock pass). */
    private fun until(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun aStubStreamPlaysToItsReadyState() = withPlayer { vm ->
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        until { vm.uiState.value.playbackStarted || vm.uiState.value.errorMessage != null }
        val state = vm.uiState.value
        assertNull(state.errorMessage)
        assertTrue(state.playbackStarted)
        assertEquals("video/mp4", state.videoMimeType)
        assertTrue(vm.player!!.duration in 2000L..5000L)
    }

    @Test
    fun aMissingStreamShowsItsError() = withPlayer { vm ->
        vm.loadMedia("https://media.example/gone.mp4", "Gone", null, "movie")
        until { vm.uiState.value.errorMessage != null }
        assertEquals("Source is offline", vm.uiState.value.errorMessage)
        assertTrue(!vm.uiState.value.playbackStarted)
    }

    @Test
    fun aBusyStreamIsRetriedUntilItAnswers() = withPlayer { vm ->
        // The probe, the resolve and six loads are refused before the host answers: more than
        // media3's default three retries, fewer than the player's twelve.
        vm.loadMedia("https://media.example/busy/8/clip.mp4", "Busy", null, "movie")
        until { vm.uiState.value.playbackStarted || vm.uiState.value.errorMessage != null }
        assertNull(vm.uiState.value.errorMessage)
        assertTrue(vm.uiState.value.playbackStarted)
        assertTrue(media.requests.getValue("/busy/8/clip.mp4").get() > 8)
    }

    @Test
    fun theSyncOffsetReTimesTheLoadedSubtitle() = withPlayer { vm ->
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        until { vm.uiState.value.playbackStarted }
        val subtitle = SubtitleTrack("English", "https://media.example/clip.srt", "en")
        vm.applySubtitle(subtitle)
        until { vm.uiState.value.subtitleContentCache != null }
        assertTrue(vm.uiState.value.subtitleContentCache!!.contains("00:00:01,000 --> 00:00:02,500"))

        PlayerCommandHandler(vm, 3).invoke(1500L)
        val loaded = File(vm.context.cacheDir, "subtitle.srt")
        until { loaded.readText().contains("00:00:02,500 --> 00:00:04,000") }
        assertTrue(loaded.readText().contains("00:00:02,500 --> 00:00:04,000"))
        assertEquals(1500L, vm.uiState.value.subtitleOffsetMs)
        val config = vm.player!!.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single()
        assertEquals("en", config.language)
    }

    @Test
    fun aSubtitleFilePickedOnTheDeviceIsLoaded() = withPlayer { vm ->
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        until { vm.uiState.value.playbackStarted }
        val picked = File(vm.context.filesDir, "picked.srt").apply { writeBytes(File("stubs/stubserver/media/clip.srt").readBytes()) }
        // The document picker's result, as the player screen's launcher hands it on.
        SubtitleFileCallback(vm.context, vm, "My subtitle").invoke(Uri.fromFile(picked))
        until { vm.uiState.value.subtitleContentCache != null }
        assertTrue(vm.uiState.value.subtitleContentCache!!.contains("Hello from the clip"))
        assertEquals("My subtitle", vm.uiState.value.activeSubtitle?.label)
    }

    @Test
    fun aZippedSubtitleIsFetchedWithItsHostAsRefererAndUnpacked() = withPlayer { vm ->
        val referers = mutableListOf<String?>()
        val subdl = SubdlServer()
        StubServer.serve("dl.subdl.com", HttpHandler { referers += it.requestHeaders.getFirst("Referer"); subdl.handle(it) })
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        until { vm.uiState.value.playbackStarted }
        vm.applySubtitle(SubtitleTrack("Clip.SDH", "https://dl.subdl.com/subtitle/0.zip", "en"))
        until { vm.uiState.value.subtitleContentCache != null }
        assertTrue(vm.uiState.value.subtitleContentCache!!.contains("Hello from the clip"))
        assertEquals(listOf("https://dl.subdl.com/"), referers)
    }

    @Test
    fun aSubtitleStyleIsKeptInTheSettingsForTheNextPlayer() {
        withPlayer { vm ->
            PlayerCommandHandler(vm, 0).invoke(26f)
            PlayerCommandHandler(vm, 2).invoke(Color.BLUE)
            until { runBlocking { vm.context.dataStore.data.first()[PlayerViewModel.SUBTITLE_BG_COLOR] } == Color.BLUE }
        }
        withPlayer { vm ->
            vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
            until { vm.uiState.value.subtitleSizeSp == 26f }
            assertEquals(26f, vm.uiState.value.subtitleSizeSp)
            assertEquals(Color.BLUE, vm.uiState.value.subtitleBgColor)
        }
    }

    @Test
    fun closingThePlayerSavesItsPositionForTheProfile() {
        lateinit var vm: PlayerViewModel
        withPlayer { model ->
            vm = model
            vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
            until { vm.uiState.value.playbackStarted }
            ViewModelAction(vm, 4).invoke()
            PlayerCommandHandler(vm, 4).invoke(1500L)
            until { vm.uiState.value.currentPosition == 1500L }
        }
        // The screen has closed and its view model is cleared: the position is in the watch progress.
        val saved = runBlocking { vm.progressDao.getProgress(vm.profileManager.getActiveProfileId(), "https://media.example/clip.mp4") }
        assertEquals(1500L, saved!!.positionMs)
        assertTrue(saved.durationMs in 2000L..5000L)
    }

    @Test
    fun resumingFromThePromptSeeksToTheSavedPosition() = withPlayer { vm ->
        val saved = app.db.entity.ChannelRef(vm.profileManager.getActiveProfileId(), "https://media.example/clip.mp4", 2000L, 3000L)
        runBlocking { vm.progressDao.saveProgress(saved) }
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        // The saved position's lookup (androidx.lifecycle.j0_2's restoreProgress) shows the prompt and holds playback.
        until { vm.uiState.value.showResumeDialog }
        assertEquals(2000L, vm.uiState.value.resumePositionMs)
        assertTrue(!vm.player!!.playWhenReady)
        PlayerCommandHandler(vm, 6).invoke(true)
        assertTrue(!vm.uiState.value.showResumeDialog)
        assertEquals(2000L, vm.player!!.currentPosition)
        assertTrue(vm.player!!.playWhenReady)
    }

    @Test
    fun theChosenAudioTrackGoesToTheTrackSelector() = withPlayer { vm ->
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        until { vm.uiState.value.audioTracks.isNotEmpty() }
        PlayerCommandHandler(vm, 5).invoke("audio")
        assertTrue(vm.uiState.value.showAudioTrackPicker)

        val track = vm.uiState.value.audioTracks.first() as AudioTrackInfo
        PlayerCommandHandler(vm, 7).invoke(track)
        val overrides = vm.player!!.trackSelectionParameters.overrides.values
        assertEquals(C.TRACK_TYPE_AUDIO, overrides.single().type)
        assertTrue(!vm.uiState.value.showAudioTrackPicker)
    }

    @Test
    fun theControlsPlayPauseSeekAndHideAfterTheirDelay() = withPlayer { vm ->
        vm.loadMedia("https://media.example/clip.mp4", "Clip", null, "movie")
        until { vm.uiState.value.playbackStarted }
        ViewModelAction(vm, 4).invoke()
        assertTrue(vm.uiState.value.isPaused)
        assertTrue(!vm.player!!.playWhenReady)

        // The forward button seeks one step from the position (a 1 s step here), the bar seeks
        // where it is told.
        val onSeek = PlayerCommandHandler(vm, 4)
        val from = vm.uiState.value.currentPosition
        SeekAction(onSeek, vm.uiState.value, 1000L, ViewModelAction(vm, 5), 1).invoke()
        until { vm.uiState.value.currentPosition >= from + 1000L }
        assertEquals(from + 1000L, vm.player!!.currentPosition)
        onSeek.invoke(500L)
        until { vm.uiState.value.currentPosition == 500L }
        assertEquals(500L, vm.uiState.value.currentPosition)

        // The interaction showed the controls; they hide 5 s later.
        assertTrue(vm.uiState.value.showControls)
        until { !vm.uiState.value.showControls }
        assertTrue(!vm.uiState.value.showControls)
    }

    @Test
    fun theNextEpisodeButtonOpensTheFollowingEpisode() = withPlayer { vm ->
        val opened = mutableListOf<List<Any?>>()
        NextEpisodeAction(vm, 1399, 1, 3, "Dark S1E3", { id: Any?, season: Any?, episode: Any?, title: Any? -> opened += listOf(id, season, episode, title) }, vm.uiState).invoke()
        assertEquals(listOf(listOf(1399, 1, 4, "Dark S1E3")), opened)
        assertTrue(vm.uiState.value.showAutoNext)
        assertEquals("Dark S1E4", vm.uiState.value.autoNextTitle)
    }

    @Test
    fun aFileWithoutAnIndexSeeksLinearly() {
        // Ten seconds over a million bytes: 2.5 s is a quarter in; times outside clamp to the ends.
        val map = ChannelRef(1_000_000L, 1).seekMap(10_000_000L)
        assertEquals(250_000L, map.getSeekPoints(2_500_000L).first.position)
        assertEquals(1_000_000L, map.getSeekPoints(20_000_000L).first.position)
        assertEquals(0L, map.getSeekPoints(-1L).first.position)
        assertTrue(map.isSeekable)
    }
}
