/*
 * The app's logger: every call goes to Android's log under the given tag, at the level that its
 * one-letter code ("V", "D", "I", "W", "E") names. The application sets context at start.
 */
package app.logging

import android.content.Context
import android.util.Log

object AppLogger {
    @JvmField
    var context: Context? = null

    @JvmField
    var appContext: Context? = null

    fun init(context: Context) {
        this.context = context
        this.appContext = context
    }

    @JvmStatic
    fun log(level: String, tag: String, message: String) {
        val priority = when (level) {
            "V" -> Log.VERBOSE
            "D" -> Log.DEBUG
            "I" -> Log.INFO
            "W" -> Log.WARN
            "E" -> Log.ERROR
            else -> Log.INFO
        }
        Log.println(priority, tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) = log("D", tag, message)

    @JvmStatic
    fun log(tag: String, message: String, error: Throwable?) =
        log("E", tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))

    @JvmStatic
    fun write(level: String, tag: String, message: String) = log(level, tag, message)

    @JvmStatic
    fun d(tag: String, message: String) = log("D", tag, message)

    @JvmStatic
    fun e(tag: String, message: String, error: Throwable?) = log(tag, message, error)

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) = log(tag, message, error)

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) = log(tag, message, error)

    /** The crash reporter: the app sends no reports, so it records each error in the log. */
    @JvmStatic
    fun crashReporter(): CrashReporter = CrashReporter

    object CrashReporter {
        fun record(error: Throwable) = log("CrashReporter", error.toString(), error)
    }

    /** The first max characters of text, with "…" when it was longer. */
    @JvmStatic
    fun clip(max: Int, text: String?): String =
        if (text == null) "null" else if (text.length <= max) text else text.take(max) + "…"
}
