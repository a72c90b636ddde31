/* Stand-in for media3's SeekMap.SeekPoints under the renamed name extractor.SeekPoints. */
package extractor;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
