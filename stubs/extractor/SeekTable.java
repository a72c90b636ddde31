/*
 * Stand-in for media3's ChunkIndex under the renamed name extractor.SeekTable: it builds the real
 * chunk index from the chunks' sizes, offsets, durations and start times and answers seek queries
 * from it.
 */
package extractor;

import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.SeekMap;

public final class SeekTable {
    public final ChunkIndex real;

    public SeekTable(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.real = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
    }

    public SeekPoints getSeekPoints(long timeUs) {
        SeekMap.SeekPoints points = real.getSeekPoints(timeUs);
        return new SeekPoints(SeekPoint.of(points.first), SeekPoint.of(points.second));
    }
}
