/*
 * Turns a YouTube or YouTube Music watch URL into a playable stream through the YouTube Music
 * resolve (app.core.StreamResolveLambda kind 1) on the IO dispatcher: with high set, the best
 * audio stream first, else a DASH manifest, a progressive video, an HLS manifest or the audio.
 * Gives null when the video names no stream or can't be read.
 */
package app.data.stream

import app.core.StreamResolveLambda
import com.app.mlounge.data.remote.model.MusicStreamResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class StreamResolver(client: OkHttpClient) {
    suspend fun resolve(videoId: String, sourceName: String, high: Boolean): MusicStreamResult? = withContext(Dispatchers.IO) {
        StreamResolveLambda(videoId, high, 1).invokeSuspend(null) as MusicStreamResult?
    }
}
