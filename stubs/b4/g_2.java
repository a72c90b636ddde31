/*
 * Stand-in for androidx.core's NotificationCompat.InboxStyle under its obfuscated name: d holds
 * its lines and b its big content title, both applied when the notification is built.
 */
package b4;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.List;

public class g_2 extends NotificationCompat.InboxStyle {
    public List<CharSequence> d;
    public CharSequence b;

    public g_2(int kind) {
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setBigContentTitle(b);
        if (d != null) {
            for (CharSequence line : d) {
                addLine(line);
            }
        }
        super.apply(builder);
    }
}
