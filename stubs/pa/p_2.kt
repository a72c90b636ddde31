/*
 * Stand-ins for Coil 3's network fetcher under renamed names, as MultiBlockCoroutine's
 * fetchSubtitleResponse takes them: p_2 is the NetworkFetcher (real) with its url (a_3); c(fetcher,
 * body) reads a response body into an ImageSource and f(url, contentType) is the fetcher's
 * getMimeType. s_2 is a NetworkResponse: e its body, d its headers, whose a() is the Content-Type.
 */
package pa

import coil3.decode.ImageSource
import coil3.network.NetworkFetcher
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import coil3.util.MimeTypeMap
import okio.Buffer
import okio.FileSystem

class p_2(@JvmField val real: NetworkFetcher?, @JvmField val a_3: String) {
    companion object {
        @JvmStatic
        suspend fun c(fetcher: p_2, body: NetworkResponseBody): ImageSource {
            val buffer = Buffer()
            body.writeTo(buffer)
            return ImageSource(buffer, FileSystem.SYSTEM)
        }

        @JvmStatic
        @OptIn(coil3.annotation.InternalCoilApi::class)
        fun f(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                MimeTypeMap.getMimeTypeFromUrl(url)?.let { return it }
            }
            return contentType?.substringBefore(';')
        }
    }
}

class s_2(@JvmField val real: NetworkResponse) {
    val e: NetworkResponseBody? get() = real.body
    val d: Headers get() = Headers(real.headers)

    class Headers(@JvmField val real: NetworkHeaders) {
        fun a(): String? = real["Content-Type"]
    }
}
