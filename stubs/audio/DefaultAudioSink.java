/*
 * Stand-in for media3's DefaultAudioSink under the renamed name audio.DefaultAudioSink.
 */
package audio;

public final class DefaultAudioSink extends AudioSink {
    public DefaultAudioSink(androidx.media3.exoplayer.audio.DefaultAudioSink real) {
        super(real);
    }
}
