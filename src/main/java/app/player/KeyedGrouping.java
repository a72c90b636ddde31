/*
 * Adapts a list to Kotlin's Grouping so grouping operations can run over it. Variant 0 groups
 * LocaleInfo entries by language; any other variant groups Pair elements by their second
 * component, a TrackGroup.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

import app.subtitles.LocaleInfo;
import kotlin.Pair;
import kotlin.collections.Grouping;
import tracks.TrackGroup;

public final class KeyedGrouping implements Grouping {
    // Selects which kind of grouping this instance performs.
    public final int variant;
    public final Iterable initialGroupProtos;

    public KeyedGrouping(int variant, List list) {
        this.variant = variant;
        this.initialGroupProtos = list;
    }

    @Override // kotlin.collections.Grouping
    public final Object keyOf(Object obj) {
        switch (this.variant) {
            case 0:
                String str = ((LocaleInfo) obj).language;
                // A null language goes into a shared "?" group instead of a null key.
                return str == null ? "?" : str;
            default:
                // Elements must be a Pair whose second value is a TrackGroup, or the cast throws
                // ClassCastException.
                return (TrackGroup) ((Pair) obj).getSecond();
        }
    }

    @Override // kotlin.collections.Grouping
    public final Iterator sourceIterator() {
        switch (this.variant) {
            case 0:
                return this.initialGroupProtos.iterator();
            default:
                return this.initialGroupProtos.iterator();
        }
    }
}
