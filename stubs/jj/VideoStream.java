/*
 * Stand-in for NewPipe Extractor's VideoStream, whose renamed name the code does not show: a video
 * stream, whether it is video only (w, without sound), its resolution (v, e.g. "360p") and its
 * bitrate in bits per second (x).
 */
package jj;

public final class VideoStream extends Stream {
    public final boolean w;
    public final String v;
    public final int x;

    VideoStream(MediaFormat format, String url, boolean videoOnly, String resolution, int bitrate) {
        super(format, url);
        this.w = videoOnly;
        this.v = resolution;
        this.x = bitrate;
    }
}
