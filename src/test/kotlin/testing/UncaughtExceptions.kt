package testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM a default uncaught-exception handler, which prints, before any application is
 * made. CinemaHQApp puts CrashWipeHandler in front of the process's handler, and where there is none
 * that handler ends the process (System.exit(10), as on a device): a thread left over from an earlier
 * test, failing on the files that Robolectric deleted after it, would end the whole run.
 */
class UncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("Uncaught on ${thread.name}:")
                e.printStackTrace()
            }
        }
    }
}
