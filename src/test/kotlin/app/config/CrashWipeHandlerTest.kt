package app.config

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabaseCorruptException
import androidx.test.core.app.ApplicationProvider
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.local.AppDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start's crash handler: a corrupt database is deleted before the crash goes on; any other
 * crash leaves it. The application is attached but not started, so no start-up task opens the
 * database meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashWipeHandlerTest {
    @Test
    fun aCorruptDatabaseIsWipedAndEveryCrashIsPassedOn() {
        val base = ApplicationProvider.getApplicationContext<Application>()
        val app = CinemaHQApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, base)
        val file = base.getDatabasePath(AppDatabase.NAME)
        file.parentFile!!.mkdirs()
        file.writeText("not a database")
        var passedOn: Throwable? = null
        val handler = CrashWipeHandler(app) { _, error -> passedOn = error }

        val other = IllegalStateException("boom")
        handler.uncaughtException(Thread.currentThread(), other)
        assertTrue(file.exists())
        assertSame(other, passedOn)

        // A server reply that cannot be parsed says "malformed" too, and is no corrupt database.
        val badReply = com.google.gson.JsonSyntaxException("Use JsonReader.setStrictness(Strictness.LENIENT) to accept malformed JSON at line 1 column 1 path \$")
        handler.uncaughtException(Thread.currentThread(), badReply)
        assertTrue(file.exists())

        val corrupt = RuntimeException("query failed", SQLiteDatabaseCorruptException("database disk image is malformed"))
        handler.uncaughtException(Thread.currentThread(), corrupt)
        assertFalse(file.exists())
        assertSame(corrupt, passedOn)
    }
}
