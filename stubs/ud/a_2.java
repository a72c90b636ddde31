/*
 * Stand-in for androidx.core's NotificationManagerCompat.Api26Impl under its obfuscated name:
 * c(manager, channel) is createNotificationChannel.
 */
package ud;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class a_2 {
    private a_2() {
    }

    public static void c(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
