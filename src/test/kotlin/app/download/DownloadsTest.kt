package app.download

import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import app.db.entity.DownloadEntity
import com.app.mlounge.CinemaHQApp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.MediaServer
import stubserver.StubServer

/** Downloads through the registry that the app's component builds, from the media stub. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val media = MediaServer().also { StubServer.serve("media.example", it) }
    private val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
    private val registry = (app.getComponent() as AppComponent).localDataStore.get() as DownloadJobRegistry
    private val film = File("stubs/stubserver/media/film.ts").readBytes()

    private fun entity(file: String, fileName: String = file) =
        DownloadEntity(profileId = "p1", url = "https://media.example/$file", fileName = fileName, title = "Film", contentType = "movie", status = "queued")

    /** Waits until the download has finished or failed. */
    private suspend fun finished(id: Long): DownloadEntity = withTimeout(30_000) {
        while (true) {
            val d = registry.downloadStore.getDownload(id)!!
            if ((d.status == "completed" || d.status == "failed") && !registry.jobs.containsKey(id)) return@withTimeout d
            delay(50)
        }
        @Suppress("UNREACHABLE_CODE") error("")
    }

    /** A download whose partial file is on disk, as a break leaves it. */
    private suspend fun interrupted(partial: ByteArray): Long {
        val part = File(app.filesDir, "film-${partial.size}.ts").apply { writeBytes(partial) }
        return registry.downloadStore.insertDownload(entity("film.ts").copy(status = "paused", filePath = part.absolutePath))
    }

    @Test
    fun aDownloadIsResumedAfterABreakWithARangeRequest() = runBlocking {
        val id = interrupted(film.copyOfRange(0, 50_000))
        registry.resume(id)
        val done = finished(id)
        assertEquals("completed", done.status)
        assertEquals(film.size.toLong(), done.totalBytes)
        assertArrayEquals(film, File(done.filePath!!).readBytes())
        assertEquals(1, media.requests["/film.ts"]!!.get())
    }

    @Test
    fun aRangePastTheEndStartsOver() = runBlocking {
        val id = interrupted(film + ByteArray(10))
        registry.resume(id)
        val done = finished(id)
        assertEquals("completed", done.status)
        assertArrayEquals(film, File(done.filePath!!).readBytes())
        assertEquals(2, media.requests["/film.ts"]!!.get())
    }

    @Test
    fun aPageAnUncachedPlaylistOrATinyFileIsRefused() = runBlocking {
        for ((file, message) in listOf(
            "expired.html" to "Link expired or protected by Cloudflare",
            "clip.m3u8" to "Title not cached on your debrid sercice yet. Its being prepared - wait a short while and try again!",
            "clip.mp4" to "Invalid or empty video file",
        )) {
            val done = finished(registry.enqueue(entity(file)))
            assertEquals("failed", done.status)
            assertEquals(message, done.failureReason)
            assertFalse(File(done.filePath!!).exists())
        }
    }

    @Test
    fun deletingADownloadRemovesItsRecordAndItsFile() = runBlocking {
        val done = finished(registry.enqueue(entity("film.ts")))
        assertEquals("completed", done.status)
        registry.delete(done.id)
        assertNull(registry.downloadStore.getDownload(done.id))
        assertFalse(File(done.filePath!!).exists())
    }

    @Test
    fun reconcileDropsARecordWhoseFileIsGone() = runBlocking {
        val kept = interrupted(film.copyOfRange(0, 1000))
        val gone = registry.downloadStore.insertDownload(entity("film.ts").copy(status = "completed", filePath = File(app.filesDir, "gone.ts").absolutePath))
        registry.reconcile()
        assertNull(registry.downloadStore.getDownload(gone))
        assertEquals("paused", registry.downloadStore.getDownload(kept)!!.status)
    }
}
