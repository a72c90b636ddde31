package app.config

import androidx.test.core.app.ApplicationProvider
import app.logging.PendingRequests
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The app's image loader hands each failed image to the start-up failure logger. */
@RunWith(RobolectricTestRunner::class)
class ImageLoadFailureLoggerTest {
    @Test
    fun failuresAreCountedPerHostAndLoggedAtTheFirstAndTenth() = runBlocking {
        // The counters are the process's: earlier tests' failures are not this test's.
        PendingRequests.counter.set(0)
        PendingRequests.requestMap.clear()
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val loader = SingletonImageLoader.get(app)
        repeat(10) {
            val result = loader.execute(ImageRequest.Builder(app).data("https://posters.example/$it.jpg").build())
            assertTrue(result is ErrorResult)
        }
        loader.execute(ImageRequest.Builder(app).data("https://stills.example/a.jpg").build())

        // Each entry goes to Android's log and to the app's logger, which writes there too.
        val lines = ShadowLog.getLogsForTag("ImageLoad").map { it.msg }.distinct()
        val counts = lines.filter { it.startsWith("failure host=posters.example ") }.map { it.substringAfter(" n=").substringBefore(' ') }
        assertEquals(listOf("1", "10"), counts)
        assertTrue(lines.any { it.startsWith("failure host=stills.example n=1 ") })
        assertTrue(lines.any { it.startsWith("url=https://posters.example/0.jpg cause=") })
    }
}
