/*
 * Stand-in for androidx.core's NotificationManagerCompat under its obfuscated name: b is the
 * platform NotificationManager, a(id, notification) notify.
 */
package b4;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class o_2 {
    public final NotificationManager b;
    private final NotificationManagerCompat compat;

    public o_2(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public void a(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
