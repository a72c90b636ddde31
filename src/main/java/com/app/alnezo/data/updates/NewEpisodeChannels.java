/*
 * Creates the channel that new-episode notifications are posted into. The channel id here must
 * stay equal to the literal id NewEpisodesNotifier passes when it builds its notification, so that
 * its notifications land in this channel.
 */
package com.app.mlounge.data.updates;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel that new-episode notifications are posted into. */
public abstract class NewEpisodeChannels {
	private static final String NEW_EPISODES = "chq_new_episodes";

	/** Builds the "New episodes" channel with the given label at default importance. */
	public static NotificationChannel createChannel(String label) {
		return new NotificationChannel(NEW_EPISODES, label, NotificationManager.IMPORTANCE_DEFAULT);
	}

	/** Does nothing. */
	public static void initialize() {
	}
}
