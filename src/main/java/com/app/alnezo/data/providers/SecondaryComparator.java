/*
 * Used to sort Variant items with a SortComparator, with rank breaking ties.
 */
package com.app.mlounge.data.providers;

import java.util.Comparator;

import app.sort.SortComparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders by the primary comparator, then by descending rank. */
public final class SecondaryComparator implements Comparator {

    final Comparator primary;

    public SecondaryComparator(SortComparator sortComparator) {
        this.primary = sortComparator;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // Any non-zero primary result is returned unchanged, so rank only orders items that are
        // otherwise equal.
        int compare = this.primary.compare(obj1, obj2);
        if (compare != 0) {
            return compare;
        }
        // The arguments are swapped to sort by descending rank: with ranks 3 and 5 the 5 comes
        // first. compareValues puts null below any value, so null ranks come last.
        return ComparisonsKt.compareValues(((Variant) obj2).getRank(), ((Variant) obj1).getRank());
    }
}
