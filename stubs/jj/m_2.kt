/*
 * Stand-in for Coil 3's RealInterceptorChain under the obfuscated name jj.m_2: the initial
 * request, the image loader's interceptors, the index of the next one, the request, the size, the
 * event listener and whether a placeholder came from the memory cache. c() is proceed: it hands the
 * request to the interceptor at index with a real Interceptor.Chain for the ones after it.
 */
package jj

import coil3.intercept.Interceptor
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.size.Size

class m_2(
    private val initialRequest: ta.g_2,
    private val interceptors: List<*>,
    private val index: Int,
    private val request: ta.g_2,
    private val size: ua.h_2,
    private val eventListener: fa.h_2,
    private val isPlaceholderCached: Boolean,
) {
    suspend fun c(): ImageResult = Chain(request.real, size.real, index).proceed()

    private inner class Chain(override val request: ImageRequest, override val size: Size, private val at: Int) : Interceptor.Chain {
        override fun withRequest(request: ImageRequest): Interceptor.Chain = Chain(request, size, at)
        override fun withSize(size: Size): Interceptor.Chain = Chain(request, size, at)
        override suspend fun proceed(): ImageResult {
            val interceptor = interceptors.getOrNull(at) as Interceptor?
                ?: throw IllegalStateException("No interceptor at $at for ${initialRequest.real.data}")
            return interceptor.intercept(Chain(request, size, at + 1))
        }
    }
}
