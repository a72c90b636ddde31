/*
 * Stand-in for media3's DefaultAudioSink.Builder under the obfuscated name g6.m0_2: c is the audio
 * processor chain, a() builds the sink (a DefaultAudioSink, as g6.q0_2).
 */
package g6

import android.content.Context
import androidx.media3.common.audio.AudioProcessorChain
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

class m0_2(private val context: Context) {
    @JvmField var c: AudioProcessorChain? = null

    fun a(): q0_2 {
        val builder = DefaultAudioSink.Builder(context)
        c?.let { builder.setAudioProcessorChain(it) }
        val sink: AudioSink = builder.build()
        return object : q0_2, AudioSink by sink {}
    }
}
