package app.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The settings' cache row: its size text, and clearing the app's cache folders. */
@RunWith(RobolectricTestRunner::class)
class CacheTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun sizeIsShownInTheLargestUnitAndClearingRemovesTheCacheFoldersOnly() = runBlocking {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        val http = File(context.cacheDir, "http_cache").apply { mkdirs() }
        File(http, "a").writeBytes(ByteArray(3 * 1024 * 1024))
        File(context.cacheDir, "keep.txt").writeBytes(ByteArray(512 * 1024))
        assertEquals("3.5 MB", CacheTask(0, context).run())

        assertEquals(true, CacheTask(1, context).run())
        assertFalse(http.exists())
        assertTrue(File(context.cacheDir, "keep.txt").exists())
        assertEquals("512 KB", CacheTask(0, context).run())
    }
}
