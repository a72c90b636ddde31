/*
 * Stand-in for androidx.core's NotificationCompat.Builder under its obfuscated name: s stands for
 * the notification being built (its icon and flags are applied on build), e the title, f the
 * text, g the content intent; b(text) is limitCharSequenceLength, e(style) setStyle, c(flag, on)
 * setFlag, a() build.
 */
package b4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class h_2 extends NotificationCompat.Builder {
    public final Notification s;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public h_2(Context context, String channelId) {
        super(context, channelId);
        this.s = new Notification();
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public h_2 e(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    public void c(int flag, boolean on) {
        if (on) {
            s.flags |= flag;
        } else {
            s.flags &= ~flag;
        }
    }

    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setSmallIcon(s.icon);
        Notification notification = build();
        notification.flags |= s.flags;
        return notification;
    }
}
