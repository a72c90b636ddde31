/*
 * Stand-in for media3's AudioSink under the renamed name audio.AudioSink: it holds the real sink.
 */
package audio;

public class AudioSink {
    public final androidx.media3.exoplayer.audio.AudioSink real;

    public AudioSink(androidx.media3.exoplayer.audio.AudioSink real) {
        this.real = real;
    }
}
