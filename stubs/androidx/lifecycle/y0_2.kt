/*
 * Stand-in for media3's DefaultAudioSink.DefaultAudioProcessorChain under the obfuscated name
 * androidx.lifecycle.y0_2: the given processors, then media3's silence skipping and speed change.
 * c is the pending-work counter (a k1.a_2) that the merged class under this name also holds.
 */
package androidx.lifecycle

import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.audio.DefaultAudioSink

class y0_2(processors: Array<t5.m_2>) : DefaultAudioSink.DefaultAudioProcessorChain(*processors.map { it as AudioProcessor }.toTypedArray()) {
    @JvmField var c: Any? = k1.a_2(0)
}
