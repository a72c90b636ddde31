/*
 * The music visualiser's tap on the played audio: an audio processor of the player's sink that
 * passes 16-bit PCM on unchanged and keeps the level of each of 48 equal slices of the latest
 * buffer (the slice's RMS over full scale, 0 to 1), which the visualiser's bars show. levels holds
 * the latest array, which the player's thread replaces and the screen reads.
 */
package app.data.stream

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt

class ChannelState : t5.n_2() {
    @JvmField val levels = AtomicReference(FloatArray(BARS))

    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) throw AudioProcessor.UnhandledAudioFormatException(inputAudioFormat)
        return inputAudioFormat
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        // An empty input is the shared empty buffer, which replaceOutputBuffer(0) also gives back.
        if (!inputBuffer.hasRemaining()) return
        val samples = inputBuffer.slice().order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val count = samples.remaining()
        if (count >= BARS) {
            val slice = count / BARS
            levels.set(FloatArray(BARS) { bar ->
                var sum = 0.0
                for (i in bar * slice until (bar + 1) * slice) sum += samples.get(i).toDouble() * samples.get(i)
                (sqrt(sum / slice) / Short.MAX_VALUE).toFloat().coerceIn(0f, 1f)
            })
        }
        replaceOutputBuffer(inputBuffer.remaining()).put(inputBuffer).flip()
    }

    override fun onReset() {
        levels.set(FloatArray(BARS))
    }

    companion object {
        const val BARS = 48
    }
}
