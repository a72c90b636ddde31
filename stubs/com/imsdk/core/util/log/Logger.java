/* Stand-in for the SDK logger com.imsdk.core.util.log.Logger: warn writes to Android's log. */
package com.imsdk.core.util.log;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void warn(String message) {
        Log.w("Logger", message);
    }
}
