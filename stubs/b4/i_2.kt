/*
 * Stand-in for media3's DefaultRenderersFactory under the obfuscated name b4.i_2: c(context) is
 * buildAudioSink, the audio sink its audio renderers play through (media3's own when c gives none).
 */
package b4

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink

open class i_2(context: Context) : DefaultRenderersFactory(context) {
    open fun c(context: Context): g6.q0_2? = null

    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink? =
        c(context) ?: super.buildAudioSink(context, enableFloatOutput, enableAudioTrackPlaybackParams)
}
