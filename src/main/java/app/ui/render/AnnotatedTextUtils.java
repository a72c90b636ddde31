/*
 * Selects the spans of a TextSelectionRange that fall in a sub-range, optionally filtered by a
 * predicate on each span's item. The results are clipped and given positions relative to the
 * sub-range start, so callers can rebase them. rangesOverlap decides which spans count as touching
 * the range.
 */
package app.ui.render;

import java.util.ArrayList;
import java.util.List;

import app.core.MappingLambda;

import kotlin.ranges.RangesKt;

public abstract class AnnotatedTextUtils {
    public static final TextSelectionRange EMPTY = new TextSelectionRange("");

    public static final List filterRange(TextSelectionRange aString,
                                         int start, int end, MappingLambda predicate) {
        // Returns null rather than an empty list for an empty range or text without spans;
        // AnnotatedStringBuilder checks for that null.
        if (start == end) return null;
        List spans = aString.spans;
        if (spans == null) return null;

        // When the range covers the whole text no clipping is needed, and with no predicate the
        // string's own list is returned, not a copy.
        if (start == 0 && end >= aString.text.length()) {
            if (predicate == null) return spans;
            ArrayList result = new ArrayList(spans.size());
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                Object item = spans.get(i);
                if (((Boolean) predicate.invoke(((ChannelLogoManager) item).item)).booleanValue()) {
                    result.add(item);
                }
            }

            return result;
        }

        ArrayList result2 = new ArrayList(spans.size());

        int size2 = spans.size();

        for (int i2 = 0; i2 < size2; i2++) {
            ChannelLogoManager item2 = (ChannelLogoManager) spans.get(i2);
            // A span is kept when the predicate, if given, accepts its item and the span overlaps
            // the range.
            if (!((predicate != null ? !((Boolean) predicate.invoke(item2.item)).booleanValue() : false) || !rangesOverlap(start, end, item2.start, item2.end))) {
                String tag = item2.tag;
                Object spanItem = item2.item;
                // Example: range 2 to 6 and span 0 to 4 clamp to 2 to 4, which becomes 0 to 2
                // after subtracting start.
                int clippedStart = RangesKt.coerceIn(item2.start, start, end) - start;
                int clippedEnd = RangesKt.coerceIn(item2.end, start, end) - start;
                result2.add(new ChannelLogoManager(clippedStart, tag, spanItem, clippedEnd));
            }
        }
        return result2;
    }

    /**
     * True when the half-open ranges share a position, or when both start at the same point and
     * either one is empty. So 2 to 6 overlaps 0 to 4, 2 to 6 does not overlap 6 to 8, and 3 to 3
     * overlaps 3 to 5.
     */
    public static final boolean rangesOverlap(int i, int end, int start, int end2) {
        return (i < end2 & start < end) | (i == end | start == end2) & i == start;
    }
}
