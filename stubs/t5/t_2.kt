/*
 * Stand-in for media3's ToInt16PcmAudioProcessor under the obfuscated name t5.t_2: 16-bit PCM, the
 * encoding the app's sources decode to, passes unchanged (the processor stays inactive); other
 * encodings are refused.
 */
package t5

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import java.nio.ByteBuffer

class t_2 : n_2() {
    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) throw AudioProcessor.UnhandledAudioFormatException(inputAudioFormat)
        return AudioProcessor.AudioFormat.NOT_SET
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        replaceOutputBuffer(inputBuffer.remaining()).put(inputBuffer).flip()
    }
}
