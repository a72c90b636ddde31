/* Stand-in for media3's SeekPoint under the renamed name extractor.SeekPoint: a time and the byte position to read it from. */
package extractor;

public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public androidx.media3.extractor.SeekPoint media3() {
        return new androidx.media3.extractor.SeekPoint(timeUs, position);
    }

    public static SeekPoint of(androidx.media3.extractor.SeekPoint point) {
        return new SeekPoint(point.timeUs, point.position);
    }
}
