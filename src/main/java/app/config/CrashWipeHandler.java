/*
 * Handles uncaught exceptions for the whole process. When the error is recognised as a corrupt
 * database, it logs a shortened message and deletes the database before the crash goes on. It then
 * passes the exception to the handler it was given. If there is no such handler, or that handler
 * is this object, it kills the process itself.
 */
package app.config;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.app.mlounge.CinemaHQApp;

import app.compat.AppHelpers;

import kotlin.text.StringsKt;

import app.logging.AppLogger;

public final class CrashWipeHandler implements Thread.UncaughtExceptionHandler {
    public final CinemaHQApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashWipeHandler(CinemaHQApp app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable t) {
        // Any failure in detection, logging or deletion is swallowed, so the crash is always
        // passed on.
        try {
            if (AppHelpers.isCorruptDatabaseError(t)) {
                Context context = AppLogger.context;
                String message = t.getMessage();
                // The message is cut to 120 characters, and a null message appears as the text
                // null.
                String text = "Corrupt database: " + (message != null ? StringsKt.take(message, 120) : null)
                        + " - wiping it before the crash";
                Log.i("CinemaHQApp", text);
                AppLogger.log("I", "CinemaHQApp", text);
                AppHelpers.deleteCorruptDatabase(this.app);
            }
        } catch (Throwable unused) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // The self check stops this handler from calling itself again if it was captured as its
        // own default.
        if (uncaughtExceptionHandler == null || uncaughtExceptionHandler == this) {
            Process.killProcess(Process.myPid());
            System.exit(10);
            // Reached only if System.exit returns.
            org.mozilla.javascript.c_2.b("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            uncaughtExceptionHandler.uncaughtException(thread, t);
        }
    }
}
