package app.extractor

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.AppComponent
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testing.webRequest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.NtvServer

/**
 * A live channel's page sniffed in a WebView. Robolectric's WebView loads nothing, so the test hands
 * the page's requests to the extraction's own WebViewClient, as the WebView would.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamExtractionTest {
    @Test
    fun thePlaylistThePageAsksForIsTheStream() {
        NtvServer.serveAll()
        val app = ApplicationProvider.getApplicationContext<CinemaHQApp>()
        val extractor = (app.getComponent() as AppComponent).sessionStore.get() as StreamExtractor
        val result = CoroutineScope(Dispatchers.Main).async { extractor.extract(app, "BBC One", "https://ntv.cx/embed/101", null, null) }
        shadowOf(Looper.getMainLooper()).idle()
        val client = shadowOf(extractor.liveWebView).webViewClient
        val view = extractor.liveWebView

        assertNull(client.shouldInterceptRequest(view, webRequest("https://ntv.cx/logo.png")))
        assertNull(client.shouldInterceptRequest(view, webRequest("https://ntv.cx/premiumtv/player.php")))
        val answered = client.shouldInterceptRequest(view, webRequest("https://ntv.cx/hls/101/index.m3u8", mapOf("Referer" to "https://ntv.cx/premiumtv/player.php")))
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(0, answered!!.data.available())
        val stream = result.getCompleted()!!
        assertEquals("https://ntv.cx/hls/101/index.m3u8", stream.url)
        assertEquals(mapOf("Origin" to "https://ntv.cx", "Referer" to "https://ntv.cx/embed/101", "User-Agent" to StreamExtractor.USER_AGENT), stream.headers)
        assertEquals(0, client.shouldInterceptRequest(view, webRequest("https://ntv.cx/next.js"))!!.data.available())
    }
}
