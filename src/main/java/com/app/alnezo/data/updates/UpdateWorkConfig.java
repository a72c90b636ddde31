/*
 * Stateless singleton reached through INSTANCE; its work-name constant is private to the class.
 * schedule() puts the periodic new-episode check (NewEpisodesWorker, every CHECK_INTERVAL_MS of
 * the checker) into WorkManager under that name, keeping the one already queued.
 */
package com.app.mlounge.data.updates;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.app.alnezo.data.updates.NewEpisodesChecker;
import com.app.alnezo.data.updates.NewEpisodesWorker;

import java.util.concurrent.TimeUnit;

/** Holds the unique name of the new-episodes check work. */
public final class UpdateWorkConfig {
	public static final UpdateWorkConfig INSTANCE = new UpdateWorkConfig();
	public static final int $stable = 0;
	private static final String WORK_NAME = "new_episodes_check";

	public void schedule(Context context) {
		WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
				new PeriodicWorkRequest.Builder(NewEpisodesWorker.class, NewEpisodesChecker.CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS).build());
	}
}
