/* Stand-in for okio's Okio.buffer(Source) under the renamed name filesystem.BufferedSources. */
package filesystem

import okio.buffer

object BufferedSources {
    @JvmStatic
    fun buffer(source: BodySource): RefreshServersContinuation = RefreshServersContinuation(source.real.buffer())
}
