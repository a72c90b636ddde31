/*
 * Computes the main-axis offsets of children for the standard arrangements (start, end, centre,
 * space around, space between, space evenly) and holds shared arrangement instances used by
 * layouts such as the column nodes in ContentSlotLambda. Each place method sums the child sizes,
 * works out the free space, and writes one offset per child into placed, where placed[j] always
 * belongs to sizes[j]. The isReversed flag makes the walk start at the last child, so the last
 * child gets the first offset. Results that involve fractions are accumulated as floats and
 * rounded per child.
 */
package app.ui.layout;

import app.ui.render.ContentLambda;

import kotlin.collections.ArraysKt;

/**
 * Never instantiated; it only holds static arrangement instances and placement helpers.
 */
public abstract class Arrangements {
    public static final Arrangement Start = new Arrangement(4);
    public static final Arrangement Top = new Arrangement(3);
    /**
     * This Center instance is the vertical arrangement passed to every column measure policy in
     * ContentSlotLambda.
     */
    public static final AdultResolveTask Center = new AdultResolveTask();
    public static final DownloadDao SpaceAround = new DownloadDao(0);
    public static final DownloadDao SpaceBetween = new DownloadDao(3);
    public static final DownloadDao SpaceEvenly = new DownloadDao(2);

    static {
        new DownloadDao(1);
    }

    /**
     * placed must be at least as long as sizes, or the writes go out of bounds; empty sizes leave
     * placed untouched.
     */
    public static void placeCentered(int totalSize, int[] sizes, int[] placed, boolean isReversed) {
        int index = 0;
        int inserted = 0;
        for (int size : sizes) {
            inserted += size;
        }
        // For totalSize 100 and sizes [20, 30], the sum is 50 and the first offset is 25, giving
        // [25, 45]; negative free space starts before 0.
        float start = (float) (totalSize - inserted) / 2;
        if (isReversed) {
            // Reversed, the same 100 and [20, 30] give placed[1] = 25 and placed[0] = 55.
            for (int j = sizes.length - 1; -1 < j; j--) {
                int size2 = sizes[j];
                placed[j] = Math.round(start);
                start += (float) size2;
            }
        } else {
            int count = sizes.length;
            int slot = 0;
            while (index < count) {
                int size3 = sizes[index];
                placed[slot] = Math.round(start);
                start += (float) size3;
                index++;
                slot++;
            }
        }
    }

    public static void placeEnd(int totalSize, int[] sizes, int[] placed, boolean isReversed) {
        int index = 0;
        int inserted = 0;
        for (int size : sizes) {
            inserted += size;
        }
        // Integer arithmetic throughout: 100 and [20, 30] give [50, 70]; if the children overflow,
        // the first offset is negative.
        int end = totalSize - inserted;
        if (isReversed) {
            for (int j = sizes.length - 1; -1 < j; j--) {
                int size2 = sizes[j];
                placed[j] = end;
                end += size2;
            }
        } else {
            int count = sizes.length;
            int slot = 0;
            while (index < count) {
                int size3 = sizes[index];
                placed[slot] = end;
                end += size3;
                index++;
                slot++;
            }
        }
    }

    public static void placeSpaceAround(int totalSize, int[] sizes, int[] placed, boolean isReversed) {
        int index = 0;
        int inserted = 0;
        for (int size : sizes) {
            inserted += size;
        }
        float gap;
        if (sizes.length == 0) {
            gap = 0.0F;
        } else {
            // An empty array gives a gap of 0 instead of dividing by zero; for 100 and [20, 30]
            // the gap is 25.
            gap = (float) (totalSize - inserted) / sizes.length;
        }
        // Half a gap comes before the first child: 12.5 rounds to 13, then 12.5 + 20 + 25 = 57.5
        // rounds to 58, giving [13, 58].
        float end = gap / 2;
        if (isReversed) {
            for (int j = sizes.length - 1; -1 < j; j--) {
                int size3 = sizes[j];
                placed[j] = Math.round(end);
                end += size3 + gap;
            }
        } else {
            int count = sizes.length;
            int slot = 0;
            while (index < count) {
                int size4 = sizes[index];
                placed[slot] = Math.round(end);
                end += size4 + gap;
                index++;
                slot++;
            }
        }
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] placed, boolean isReversed) {
        // Empty sizes return at once, before any division.
        if (sizes.length != 0) {
            int index = 0;
            int inserted = 0;
            for (int size : sizes) {
                inserted += size;
            }
            // The gap divides the free space by the number of gaps between children, with at least
            // 1 as the divisor; 100 and [20, 30] give a gap of 50 and offsets [0, 70].
            float gap = (float) (totalSize - inserted) / Math.max(ArraysKt.getLastIndex(sizes), 1);
            // A single reversed child is pushed to the far end.
            float offset;
            // With one child, getLastIndex is 0, so the divisor is 1 and the gap is all the free
            // space; reversed, that child sits at the far end (100 and [20] give 80), otherwise at
            // 0.
            if (isReversed && sizes.length == 1) {
                offset = gap;
            } else {
                offset = 0.0F;
            }
            if (isReversed) {
                for (int j = sizes.length - 1; -1 < j; j--) {
                    int size2 = sizes[j];
                    placed[j] = Math.round(offset);
                    offset += size2 + gap;
                }
            } else {
                int count = sizes.length;
                int slot = 0;
                while (index < count) {
                    int size3 = sizes[index];
                    placed[slot] = Math.round(offset);
                    offset += size3 + gap;
                    index++;
                    slot++;
                }
            }
        }
    }

    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] placed, boolean isReversed) {
        int index = 0;
        int inserted = 0;
        for (int size : sizes) {
            inserted += size;
        }
        // There are n + 1 equal gaps, one before, between and after the children; for 100 and [20,
        // 30] each gap is 50 / 3 ≈ 16.67, giving offsets 17 and 53.
        float length = (float) (totalSize - inserted) / (sizes.length + 1);
        if (isReversed) {
            float offset = length;
            for (int j = sizes.length - 1; -1 < j; j--) {
                int size2 = sizes[j];
                placed[j] = Math.round(offset);
                offset += size2 + length;
            }
        } else {
            float offset = length;
            int count = sizes.length;
            int slot = 0;
            while (index < count) {
                int size3 = sizes[index];
                placed[slot] = Math.round(offset);
                offset += size3 + length;
                index++;
                slot++;
            }
        }
    }

    /**
     * Packs children from 0 with no gaps: [20, 30] gives [0, 20], and reversed gives placed[1] =
     * 0, placed[0] = 30.
     */
    public static void placeStart(int[] sizes, int[] placed, boolean isReversed) {
        int inserted = 0;
        if (isReversed) {
            for (int j = sizes.length - 1; j >= 0; j--) {
                int size = sizes[j];
                placed[j] = inserted;
                inserted += size;
            }
        } else {
            int start = 0;
            int inserted2 = 0;
            int j2 = sizes.length;
            while (start < j2) {
                int size2 = sizes[start];
                placed[inserted2] = inserted;
                inserted += size2;
                start++;
                inserted2++;
            }
        }
    }

    /**
     * Pairs the given weight with a new ContentLambda of kind 8.
     */
    public static ChannelLogoManager weight(float weight) {
        return new ChannelLogoManager(weight, new ContentLambda(8));
    }
}
