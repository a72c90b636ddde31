/*
 * Turns a list of hits into one notification: stop early on an empty list or blocked posting,
 * build the channel on API 26+, pick a title, add up to five lines and a tap intent, then post.
 */
package com.app.mlounge.data.updates;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.app.mlounge.MainActivity;
import com.app.mlounge.R;

import com.app.alnezo.data.updates.NewEpisodeHit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Posts a single batched "New episodes" notification with one body line per show. Nothing is
 * posted when notifications are disabled or, on API 33+, {@code POST_NOTIFICATIONS} is not
 * granted. Tapping the notification opens the app, and it is auto-cancelled.
 */
public final class NewEpisodesNotifier {

	public static final int $stable = 8;
	private static final int NOTIFICATION_ID = 8101;
	/** Cap on listed lines. */
	private static final int MAX_LINES = 5;
	private static final String CHANNEL_ID = "chq_new_episodes";
	public static final NotifierCompanion Companion = new NotifierCompanion();

	private final Context context;

	public NewEpisodesNotifier(Context context) {
		this.context = context;
	}

	/**
	 * Posts the batched notification for {@code hits}, one body line per show; silently no-ops
	 * when {@code hits} is empty.
	 */
	public void notifyNewEpisodes(List<NewEpisodeHit> hits) {
		// An empty list returns before any permission check or channel setup.
		if (hits.isEmpty()) return;
		boolean postPermitted;
		// API 33 and up need the runtime POST_NOTIFICATIONS grant; older releases need none.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			postPermitted = android.support.v4.media.session.b_2.u(this.context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
		} else {
			postPermitted = true;
		}
		// Also stops when the user has turned the app's notifications off.
		if (!postPermitted || !(new b4.o_2(this.context).b.areNotificationsEnabled())) {
			return;
		}

		Context context = this.context;
		b4.o_2 manager = new b4.o_2(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NewEpisodeChannels.initialize();
			NotificationChannel channel = NewEpisodeChannels.createChannel(this.context.getString(R.string.label_new_episodes));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				ud.a_2.c(manager.b, channel);
			}
		}

        // One hit uses its show title, e.g. Foo for a single Foo hit; more hits use
        // notif_new_episodes_text.
        String summaryTitle;
        if (hits.size() == 1) {
            summaryTitle = hits.get(0).getTitle();
        } else {
            summaryTitle = this.context.getString(R.string.notif_new_episodes_text);
        }

		b4.g_2 style2 = new b4.g_2(1);
		style2.d = new ArrayList();
		style2.b = b4.h_2.b(summaryTitle);
		// Only the first MAX_LINES hits get lines: eight hits give five lines under the generic
		// title.
		Iterator it = CollectionsKt.take(hits, MAX_LINES).iterator();
		while (it.hasNext()) {
			NewEpisodeHit hit = (NewEpisodeHit) it.next();
			// Formats notif_new_episodes_line with the show title and its new-episode count.
			String line = this.context.getString(R.string.notif_new_episodes_line, hit.getTitle(), hit.getNewCount());

			if (line != null) ((ArrayList) style2.d).add(b4.h_2.b(line));
		}

		Intent intent = new Intent(this.context, MainActivity.class);
		// NEW_TASK allows launching from a non-activity context; CLEAR_TOP drops any activities
		// above an existing MainActivity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with UPDATE_CURRENT makes repeated posts share one PendingIntent, which
		// later posts update in place.
		PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		b4.h_2 builder = new b4.h_2(this.context, "chq_new_episodes");
		builder.s.icon = R.drawable.favicon;
		builder.e = b4.h_2.b(this.context.getString(R.string.label_new_episodes));
		builder.f = b4.h_2.b(summaryTitle);
		builder.e(style2);
		builder.c(Notification.FLAG_AUTO_CANCEL, true);
		builder.g = pendingIntent;
		android.app.Notification notification = builder.a();
		// Any Throwable from the final call is caught and discarded, so callers get no sign that
		// nothing was posted.
		try {
			Result.Companion companion = Result.Companion;
			manager.a(NOTIFICATION_ID, notification);
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			ResultKt.createFailure(th);
		}
	}
}
