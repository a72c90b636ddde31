/*
 * Builds what the player loads a source with: the shared HTTP client, a client that sends a
 * source's headers, the data source factory for hosts read from the start (accumulatingFactory)
 * and the media source for a resolved url (DASH through media3's default factory, everything else
 * progressive, with the app's retry policy and an optional linear seek map).
 */
package app.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object PlaybackLauncher {
    /** How often a failed load is retried (HttpRetryPolicy raises any lower count to 12). */
    const val RETRIES = 12

    @JvmField
    val sharedClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .followRedirects(true)
        .build()

    /** A client that adds the source's headers (referer, user agent, ...) to every request. */
    fun buildClient(url: String, headers: Map<String, String>?): OkHttpClient {
        if (headers.isNullOrEmpty()) return sharedClient
        return sharedClient.newBuilder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            headers.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }.build()
    }

    /** The data source factory for a source read as one stream from its start, over the given client. */
    fun accumulatingFactory(context: Context, client: OkHttpClient): DataSource.Factory =
        y5.m_2(context, a6.a_2(client))

    fun buildMediaSource(
        context: Context,
        url: String,
        adaptive: Boolean,
        dataSourceFactory: DataSource.Factory,
        drm: Any?,
        mimeType: String,
        seekMap: ChannelRef?,
    ): MediaSource {
        val item = MediaItem.Builder().setUri(Uri.parse(url)).apply {
            if (mimeType.contains("dash+xml")) setMimeType("application/dash+xml")
        }.build()
        val policy = HttpRetryPolicy(RETRIES)
        if (adaptive) {
            return DefaultMediaSourceFactory(dataSourceFactory).setLoadErrorHandlingPolicy(policy).createMediaSource(item)
        }
        val extractors = if (seekMap != null) p4.d_2(seekMap, 1) else DefaultExtractorsFactory()
        return ProgressiveMediaSource.Factory(dataSourceFactory, extractors).setLoadErrorHandlingPolicy(policy).createMediaSource(item)
    }
}
