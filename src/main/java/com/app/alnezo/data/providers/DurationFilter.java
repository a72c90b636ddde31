/*
 * Sorts media into duration buckets by reading free-form duration text as seconds and testing it
 * against each constant's half-open range. matchesDuration is the only entry point: it parses the
 * text through parseDurationSeconds and then compares the result with minSeconds and
 * maxSecondsExclusive. Text with letters is read by unit patterns through matchedNumber. Other
 * text is read as colon-separated numbers. Text that cannot be read never matches any bucket
 * except ALL.
 */
package com.app.mlounge.data.providers;

import com.app.mlounge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import text.StringFormatter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public enum DurationFilter {
    /**
     * Bounds are in seconds with an inclusive minimum and an exclusive maximum, and a null maximum
     * means no upper limit; so 600 seconds falls in TEN_TO_30, not UNDER_10.
     */
    ALL(R.string.adult_duration_any, 0, null),
    UNDER_10(R.string.adult_duration_under_10, 0, 10 * 60),
    TEN_TO_30(R.string.adult_duration_10_30, 10 * 60, 30 * 60),
    OVER_30(R.string.adult_duration_over_30, 30 * 60, null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final int minSeconds;
    /**
     * Null only for ALL and OVER_30, the buckets with no upper limit.
     */
    private final Integer maxSecondsExclusive;

    DurationFilter(int labelRes, int minSeconds, Integer maxSecondsExclusive) {
        this.labelRes = labelRes;
        this.minSeconds = minSeconds;
        this.maxSecondsExclusive = maxSecondsExclusive;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** Every filter in order, as the search screen's chips list them. */
    public static List<DurationFilter> all() {
        return getEntries();
    }

    public int getLabelRes() {
        return labelRes;
    }

    /** True when the duration text fits this bucket; {@code ALL} always matches. */
    public boolean matchesDuration(String rawDuration) {
        // ALL returns before parsing, so it also matches null or unreadable text.
        if (this == ALL) {
            return true;
        }
        Integer seconds = parseDurationSeconds(rawDuration);
        if (seconds == null) {
            return false;
        }
        // Example: "4:30" parses to 270 seconds, which matches UNDER_10 (0 ≤ 270 < 600) and no
        // other bounded bucket.
        return seconds >= minSeconds && (maxSecondsExclusive == null || seconds < maxSecondsExclusive);
    }

    /**
     * Reads text with units ("1 h 20 min", "45 sec") or colon-separated numbers
     * ("mm", "mm:ss", "hh:mm:ss") as seconds; null when nothing can be read.
     */
    private static Integer parseDurationSeconds(String rawDuration) {
        if (rawDuration == null) {
            return null;
        }
        // Lowercasing with Locale.ROOT makes the unit patterns case-insensitive without depending
        // on the device locale.
        String text = StringsKt.trim(rawDuration).toString().toLowerCase(Locale.ROOT);
        if (text.length() <= 0) {
            return null;
        }
        boolean hasLetter = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                hasLetter = true;
                break;
            }
        }
        // Any letter switches to unit parsing, so the colon path only ever sees digits, colons,
        // spaces and symbols.
        if (hasLetter) {
            // Each unit is looked up on its own and a missing unit counts as 0, so the order of
            // units in the text does not matter.
            int hours = matchedNumber("(\\d+)\\s*(?:h(?![a-z])|hr|hour)", text);
            int minutes = matchedNumber("(\\d+)\\s*(?:min|m(?![a-z]))", text);
            int seconds = matchedNumber("(\\d+)\\s*(?:sec|s(?![a-z]))", text);
            // A sum of zero, as with "0 min" or letters without numbers, gives null rather than 0.
            if (hours + minutes + seconds > 0) {
                // Example: "1 h 20 min" gives hours 1, minutes 20 and seconds 0, so the result is
                // 3600 + 1200 = 4800.
                return minutes * 60 + hours * 3600 + seconds;
            }
            return null;
        }
        List<Integer> parts = new ArrayList<>();
        // Parts that are not integers, such as the empty piece of "12:", are dropped, so "12:"
        // becomes one part and reads as 720 seconds.
        for (String part : StringsKt.split(text, new String[]{":"}, false, 0)) {
            Integer value = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
            if (value != null) {
                parts.add(value);
            }
        }
        switch (parts.size()) {
            case 1:
                // A single number is taken as minutes.
                return parts.get(0) * 60;
            case 2:
                return parts.get(0) * 60 + parts.get(1);
            case 3:
                // Example: "1:02:03" gives 3600 + 120 + 3 = 3723.
                return parts.get(0) * 3600 + parts.get(1) * 60 + parts.get(2);
            // No readable part, or more than three parts, gives null.
            default:
                return null;
        }
    }

    /** First captured number of {@code pattern} in {@code text}, or 0 when absent. */
    private static int matchedNumber(String pattern, String text) {
        MatchResult result = StringFormatter.findRegex(pattern, text, 0, 2, null);
        if (result == null) {
            return 0;
        }
        List<String> groupValues = result.getGroupValues();
        if (groupValues == null) {
            return 0;
        }
        // Index 1 is the first capture group, the digits; index 0 is the whole match.
        String group = groupValues.get(1);
        if (group == null) {
            return 0;
        }
        Integer value = StringsKt.toIntOrNull(group);
        // A digit run too long for an int fails toIntOrNull and counts as 0.
        return value != null ? value : 0;
    }
}
