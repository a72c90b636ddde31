/*
 * Fetches a subtitle file for app.core.MultiBlockCoroutine's fetchSubtitleContent: the HTTP client
 * (the player's shared one), a download that sends the referer it is given, and the decoding of the
 * file's bytes into text (a byte-order mark picks UTF-8/UTF-16; otherwise text that is not valid
 * UTF-8 is read in the language's legacy code page, e.g. Arabic in windows-1256).
 */
package player

import app.player.PlaybackLauncher
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import okhttp3.OkHttpClient
import okhttp3.Request

object SubtitleFetcher {
    @JvmStatic
    val client: OkHttpClient get() = PlaybackLauncher.sharedClient

    /** The body of url fetched with referer, or null on a failed request or a non-2xx answer. */
    @JvmStatic
    fun download(client: OkHttpClient, url: String, referer: String): ByteArray? = try {
        val request = Request.Builder().url(url).header("Referer", referer).build()
        client.newCall(request).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
    } catch (e: Exception) {
        null
    }

    /** The subtitle text of bytes, for a file in language (a name or an ISO code). */
    @JvmStatic
    fun decode(language: String, bytes: ByteArray): String {
        if (bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) {
            return String(bytes, 3, bytes.size - 3, Charsets.UTF_8)
        }
        if (bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte()) return String(bytes, 2, bytes.size - 2, Charsets.UTF_16LE)
        if (bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte()) return String(bytes, 2, bytes.size - 2, Charsets.UTF_16BE)
        return try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            String(bytes, legacyCharset(language))
        }
    }

    private fun legacyCharset(language: String): Charset {
        val l = language.lowercase()
        val name = when {
            l.startsWith("ar") || l.startsWith("fa") || l.startsWith("per") || l.startsWith("ur") -> "windows-1256"
            l.startsWith("ru") || l.startsWith("uk") || l.startsWith("bg") || l.startsWith("sr") -> "windows-1251"
            l.startsWith("el") || l.startsWith("gr") -> "windows-1253"
            l.startsWith("tr") -> "windows-1254"
            l.startsWith("he") || l.startsWith("iw") -> "windows-1255"
            l.startsWith("pl") || l.startsWith("cs") || l.startsWith("hu") || l.startsWith("ro") || l.startsWith("hr") -> "windows-1250"
            else -> "windows-1252"
        }
        return runCatching { Charset.forName(name) }.getOrDefault(Charsets.ISO_8859_1)
    }
}
