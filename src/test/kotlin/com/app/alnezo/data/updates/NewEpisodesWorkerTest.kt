package com.app.alnezo.data.updates

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.ForegroundUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.config.AppComponent
import app.db.entity.ChannelRef
import app.profile.ProfileManager
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.AnimeServer
import stubserver.StubServer
import stubserver.TmdbServer
import testing.CleanSettingsRule
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The periodic new-episode check: the program's start queues it in WorkManager, which runs it as
 * NewEpisodesWorker over the application component's checker.
 */
@RunWith(RobolectricTestRunner::class)
class NewEpisodesWorkerTest {
    @get:Rule
    val clean = CleanSettingsRule()

    init {
        StubServer.serve("api.themoviedb.org", TmdbServer())
        AnimeServer.serveAll()
    }

    private fun parameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
    }

    @Test
    fun aFollowedShowWithMoreEpisodesThanItsBaselinePostsItsNotification() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val component = app.getComponent() as AppComponent
        val profile = (component.playbackRepository.get() as ProfileManager).getActiveProfileId()
        // Harbour Watch (301) was watched to the end and last seen with one episode.
        component.getSourceDao().saveProgress(ChannelRef(profile, "tv:301:1:1", 960, 1000))
        (component.updateRepository.get() as UpdateStatsStore).mergeEntries(profile, mapOf("tv:301" to NewEpisodeBaseline(1, 1, 1, null, 0L)))

        assertEquals(ListenableWorker.Result.success(), NewEpisodesWorker(app, parameters()).doWork())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Harbour Watch", posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val baseline = (component.updateRepository.get() as UpdateStatsStore).loadEntries(profile).getValue("tv:301")
        // The count seen is stored; the one acknowledged stays until the user has seen them.
        assertEquals(listOf(1, true), listOf(baseline.acknowledged, baseline.observed > 1))
    }

    @Test
    fun anAnimeWithNewEpisodesIsNotifiedUnderItsName() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val component = app.getComponent() as AppComponent
        val profile = (component.playbackRepository.get() as ProfileManager).getActiveProfileId()
        // Blade of Dawn has 14 episodes; it was last seen with 10.
        component.getSourceDao().saveProgress(ChannelRef(profile, "anime:blade-of-dawn-101|blade-of-dawn-101?ep=10", 990, 1000))
        (component.updateRepository.get() as UpdateStatsStore).mergeEntries(profile, mapOf("anime:blade-of-dawn-101" to NewEpisodeBaseline(10, 10, 0, null, 0L)))

        assertEquals(ListenableWorker.Result.success(), NewEpisodesWorker(app, parameters()).doWork())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Blade of Dawn", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theProgramsStartQueuesTheCheckEveryTwentyHours() {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("new_episodes_check").get().single()
        assertEquals(
            listOf(true, 20L * 60 * 60 * 1000),
            listOf(NewEpisodesWorker::class.java.name in work.tags, work.periodicityInfo?.repeatIntervalMillis),
        )
    }
}
