/*
 * Stand-in for media3's SeekMap under the renamed name extractor.SeekMap; media3() gives the real
 * seek map that answers from this one.
 */
package extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    default androidx.media3.extractor.SeekMap media3() {
        SeekMap map = this;
        return new androidx.media3.extractor.SeekMap() {
            @Override public boolean isSeekable() { return map.isSeekable(); }
            @Override public long getDurationUs() { return map.getDurationUs(); }
            @Override public androidx.media3.extractor.SeekMap.SeekPoints getSeekPoints(long timeUs) {
                extractor.SeekPoints points = map.getSeekPoints(timeUs);
                return new androidx.media3.extractor.SeekMap.SeekPoints(points.first.media3(), points.second.media3());
            }
        };
    }
}
