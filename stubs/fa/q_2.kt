/*
 * Stand-in for Coil 3's RealImageLoader under the obfuscated name fa.q_2: c() is its memory cache
 * and a.e its lazy disk cache (RealImageLoader.Options.diskCacheLazy); each cache's a() is clear().
 * d is its components, whose a is the interceptors; a(request, type) executes a request.
 */
package fa

import coil3.ImageLoader

class q_2(@JvmField val real: ImageLoader) {
    @JvmField
    val a = Options(real)

    val d: Components get() = Components(real.components.interceptors)

    /** execute(request): runs the request (type 1 is an execute call, not an enqueue). */
    suspend fun a(request: ta.g_2, type: Int): Any? = real.execute(request.real)

    fun c(): Cache? = real.memoryCache?.let { memory -> Cache { memory.clear() } }

    class Options(real: ImageLoader) {
        @JvmField
        val e: Lazy<Cache?> = lazy { real.diskCache?.let { disk -> Cache { disk.clear() } } }
    }

    class Components(@JvmField val a: List<coil3.intercept.Interceptor>)

    fun interface Cache {
        fun a()
    }
}
