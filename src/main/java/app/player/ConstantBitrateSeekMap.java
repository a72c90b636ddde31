/*
 * Seek map for a stream treated as constant bitrate. Any time maps proportionally to a byte
 * offset, so it always reports itself seekable and returns the same point as both seek points.
 */
package app.player;

import java.math.BigInteger;

import extractor.SeekMap;
import extractor.SeekPoint;
import extractor.SeekPoints;
import kotlin.ranges.RangesKt;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final long durationUs;
    public final long dataSize;

    public ConstantBitrateSeekMap(long durationUs, long dataSize) {
        this.durationUs = durationUs;
        this.dataSize = dataSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long durationUs = this.durationUs;
        if (durationUs > 0L) {
            long dataSize = this.dataSize;
            if (dataSize > 0L) {
                // Maps the time linearly onto a byte position within the data.
                long clampedTimeUs = RangesKt.coerceIn(timeUs, 0L, durationUs);
                long position = RangesKt.coerceIn(BigInteger.valueOf(dataSize).multiply(BigInteger.valueOf(clampedTimeUs))
                        .divide(BigInteger.valueOf(this.durationUs)).longValue(), 0L, this.dataSize);
                SeekPoint seekPoint = new SeekPoint(clampedTimeUs, position);
                return new SeekPoints(seekPoint, seekPoint);
            }
        }
        // With a zero or negative duration or size, the requested time is returned unclamped and
        // mapped to offset 0.
        SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
