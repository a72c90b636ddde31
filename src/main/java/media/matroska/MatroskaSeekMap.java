/*
 * Turns one track's cue points into a SeekTable when constructed, then answers seek queries from
 * it. The constructor reads the list for trackNumber from cuePointsByTrack and derives each cue's
 * byte size and duration from the cue after it. It also drops trailing cues that fall at or past
 * durationUs. getSeekPoints delegates to that table, or returns a start-only pair when the track
 * had no cues; isSeekable checks that same list.
 */
package media.matroska;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

import extractor.SeekMap;
import extractor.SeekPoint;
import extractor.SeekPoints;
import extractor.SeekTable;
import util.MediaLog;

public final class MatroskaSeekMap implements SeekMap {

    public final SparseArray cuePointsByTrack;
    public final long durationUs;
    public final SeekTable seekMap;
    public final int trackNumber;

    public MatroskaSeekMap(SparseArray cuePointsByTrack, long durationUs, int trackNumber, long firstElementPosition, long clusterSize) {
        this.cuePointsByTrack = cuePointsByTrack;
        this.durationUs = durationUs;
        this.trackNumber = trackNumber;
        List cueList = (List) cuePointsByTrack.get(trackNumber);
        SeekTable table = null;
        if (cueList != null && !cueList.isEmpty()) {
            int count = cueList.size();
            int[] sizes = new int[count];
            long[] offsets = new long[count];
            long[] durations = new long[count];
            long[] times = new long[count];
            for (int i = 0; i < count; i++) {
                CuePoint cp = (CuePoint) cueList.get(i);
                times[i] = cp.timeUs;
                offsets[i] = cp.clusterPosition;
            }
            // Size and duration of every cue but the last are the gaps to the next cue; for
            // example, offsets 1000 and 4000 give a size of 3000.
            for (int i = 0; i < count - 1; i++) {
                int j = i + 1;
                sizes[i] = (int) (offsets[j] - offsets[i]);
                durations[i] = times[j] - times[i];
            }
            int lastIndex = count - 1;
            // Walks back over cues whose time is at or beyond durationUs, but never past index 0;
            // with times 0, 5s and 12s and a 10s duration it stops at index 1.
            for (int i = lastIndex; i > 0 && times[i] >= durationUs; i--) {
                lastIndex--;
            }
            // The last kept cue spans to the end of the cluster region in bytes and to durationUs
            // in time, so in that example its duration is 5s.
            sizes[lastIndex] = (int) (firstElementPosition + clusterSize - offsets[lastIndex]);
            durations[lastIndex] = durationUs - times[lastIndex];
            if (lastIndex < count - 1) {
                MediaLog.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int newCount = lastIndex + 1;
                table = new SeekTable(
                        Arrays.copyOf(sizes, newCount),
                        Arrays.copyOf(offsets, newCount),
                        Arrays.copyOf(durations, newCount),
                        Arrays.copyOf(times, newCount));
            } else {
                table = new SeekTable(sizes, offsets, durations, times);
            }
        }
        this.seekMap = table;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return cuePointsByTrack.get(trackNumber) != null
                && !((List) cuePointsByTrack.get(trackNumber)).isEmpty();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekTable table = seekMap;
        if (table != null) {
            return table.getSeekPoints(timeUs);
        }
        return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
}
