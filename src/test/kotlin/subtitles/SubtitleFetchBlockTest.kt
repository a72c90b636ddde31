package subtitles

import app.subtitles.SubtitleQuery
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SubdlServer

/** The SubDL search that the player's subtitle search (androidx.lifecycle.j0_2 case 13) runs, over the SubDL stub.
 * Under Robolectric like the other tests, so it shares their stub server instead of holding port 443 outside their sandbox. */
@RunWith(RobolectricTestRunner::class)
class SubtitleFetchBlockTest {
    init {
        SubdlServer.serveAll()
    }

    private val client = OkHttpClient()

    private fun search(key: String, query: SubtitleQuery) = runBlocking { SubtitleFetchBlock(key, query, client, null).invoke(this) }

    @Test
    fun anEpisodesSubtitlesInTheLanguageAskedAreFoundAndNoneInAnother() {
        val episode = SubtitleQuery("tt0000301", "Harbour Watch", 2024, true, 1, 2, "en")
        val found = search("key", episode)
        assertEquals(listOf("Harbour.Watch.S01E02"), found.map { it.label })
        assertEquals("en", found.single().language)
        val zip = client.newCall(okhttp3.Request.Builder().url(found.single().subtitleUrl).build()).execute().use { it.body!!.bytes() }
        assertTrue(zip.size > 4 && zip[0] == 'P'.code.toByte() && zip[1] == 'K'.code.toByte())
        assertEquals(emptyList<Subtitle>(), search("key", episode.copy(preferredLanguage = "de")))
    }

    @Test(expected = java.io.IOException::class)
    fun aSearchWithoutAKeyIsRefused() {
        search("", SubtitleQuery("tt0000101", "Harbour Lights", 2024, false, 0, 0, "en"))
    }
}
