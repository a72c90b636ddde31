/*
 * Stand-in for Coil 3's network fetcher ServiceLoader target (a coil3.util.FetcherServiceLoaderTarget
 * of priority 2, as coil-network-okhttp registers it); it hands on to that library's fetcher factory.
 */
@file:OptIn(InternalCoilApi::class)

package app.fallback

import coil3.Uri
import coil3.annotation.InternalCoilApi
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.util.FetcherServiceLoaderTarget

class FallbackSource : FetcherServiceLoaderTarget<Uri> {
    override fun factory() = OkHttpNetworkFetcherFactory()
    override fun type() = Uri::class
    override fun priority() = 2
}
