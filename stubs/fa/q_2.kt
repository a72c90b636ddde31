/*
 * Stand-in for Coil 3's RealImageLoader under the obfuscated name fa.q_2: c() is its memory cache
 * and a.e its lazy disk cache (RealImageLoader.Options.diskCacheLazy); each cache's a() is clear().
 */
package fa

import coil3.ImageLoader

class q_2(@JvmField val real: ImageLoader) {
    @JvmField
    val a = Options(real)

    fun c(): Cache? = real.memoryCache?.let { memory -> Cache { memory.clear() } }

    class Options(real: ImageLoader) {
        @JvmField
        val e: Lazy<Cache?> = lazy { real.diskCache?.let { disk -> Cache { disk.clear() } } }
    }

    fun interface Cache {
        fun a()
    }
}
