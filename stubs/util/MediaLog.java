/* Stand-in for media3's androidx.media3.common.util.Log under the renamed name util.MediaLog. */
package util;

import androidx.media3.common.util.Log;

public final class MediaLog {
    private MediaLog() {}

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
