package app.config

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

/** The start's crash handler: a corrupt database is deleted before the crash goes on; any other crash leaves it. */
@RunWith(RobolectricTestRunner::class)
class CrashWipeHandlerTest {
    @Test
    fun aCorruptDatabaseIsWipedAndEveryCrashIsPassedOn() {
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val file = app.getDatabasePath(AppDatabase.NAME)
        file.parentFile!!.mkdirs()
        if (!file.exists()) file.writeText("not a database")
        var passedOn: Throwable? = null
        val handler = CrashWipeHandler(app) { _, error -> passedOn = error }

        val other = IllegalStateException("boom")
        handler.uncaughtException(Thread.currentThread(), other)
        assertTrue(file.exists())
        assertSame(other, passedOn)

        val corrupt = RuntimeException("query failed", SQLiteDatabaseCorruptException("database disk image is malformed"))
        handler.uncaughtException(Thread.currentThread(), corrupt)
        assertFalse(file.exists())
        assertSame(corrupt, passedOn)
    }
}
