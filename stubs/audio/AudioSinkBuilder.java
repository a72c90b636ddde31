/*
 * Stand-in for media3's DefaultAudioSink.Builder under the renamed name audio.AudioSinkBuilder:
 * audioProcessorChain is setAudioProcessorChain's value, build() builds the real sink.
 */
package audio;

import androidx.media3.common.audio.AudioProcessorChain;

public final class AudioSinkBuilder {
    public AudioProcessorChain audioProcessorChain;

    public DefaultAudioSink build() {
        androidx.media3.exoplayer.audio.DefaultAudioSink.Builder builder = new androidx.media3.exoplayer.audio.DefaultAudioSink.Builder();
        if (audioProcessorChain != null) builder.setAudioProcessorChain(audioProcessorChain);
        return new DefaultAudioSink(builder.build());
    }
}
