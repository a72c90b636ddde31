/*
 * Immutable cue record: a time in microseconds plus cluster and block byte positions. Ordering
 * uses only timeUs, while equality and hashing use all three fields, so two cues at the same time
 * but at different positions compare as 0 yet are not equal.
 */
package media.matroska;

import java.util.Objects;

public final class CuePoint implements Comparable {

    public final long blockPosition;

    public final long clusterPosition;

    public final long timeUs;

    public CuePoint(long timeUs, long clusterPosition, long blockPosition) {
        this.timeUs = timeUs;
        this.clusterPosition = clusterPosition;
        this.blockPosition = blockPosition;
    }

    @Override
    public final int compareTo(Object other) {
        // The raw Comparable cast throws ClassCastException for anything that is not a CuePoint.
        CuePoint p = (CuePoint) other;
        return Long.compare(this.timeUs, p.timeUs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CuePoint)) return false;
        CuePoint other = (CuePoint) o;
        return this.timeUs == other.timeUs
                && this.clusterPosition == other.clusterPosition
                && this.blockPosition == other.blockPosition;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeUs, clusterPosition, blockPosition);
    }
}
