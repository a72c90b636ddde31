/*
 * Stand-in for NewPipe Extractor's Stream, whose renamed name the code does not show: the stream's
 * format (a, null when its MIME type is unknown) and its URL (c).
 */
package jj;

public abstract class Stream {
    public final MediaFormat a;
    public final String c;

    Stream(MediaFormat format, String url) {
        this.a = format;
        this.c = url;
    }
}
