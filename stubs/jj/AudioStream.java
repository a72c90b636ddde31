/*
 * Stand-in for NewPipe Extractor's AudioStream, whose renamed name the code does not show: an
 * audio-only stream with its average bitrate in bits per second (w).
 */
package jj;

public final class AudioStream extends Stream {
    public final int w;

    AudioStream(MediaFormat format, String url, int bitrate) {
        super(format, url);
        this.w = bitrate;
    }
}
