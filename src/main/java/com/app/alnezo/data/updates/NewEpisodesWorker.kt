/*
 * Runs one new-episode check as WorkManager background work, resolving the checker from the app's
 * dependency component on each run.
 */
package com.app.alnezo.data.updates

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.config.AppComponentImpl
import gi.ComponentLookup
import app.logging.AppLog

/**
 * Runs the new-episode check in the background. Failures are logged and reported
 * as a failed result.
 */
class NewEpisodesWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val safe = applicationContext
            // A failed lookup or cast to AppComponentImpl also lands in the catch below.
            val checker = (ComponentLookup.entryPoint(safe, NewEpisodesEntryPoint::class.java)
                as AppComponentImpl).newEpisodesCheckerProvider.get()
            checker.checkNewEpisodes(true)
            Result.success()
        } catch (e: Exception) {
            AppLog.log("E", "NewEpisodes", "worker failed: ${e.message}")
            // Failure, not retry, so WorkManager does not reschedule this run.
            Result.failure()
        }
    }
}
