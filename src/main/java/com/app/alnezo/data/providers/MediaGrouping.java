/*
 * A Kotlin Grouping over a list of Variant, keyed by getGroupKey, for use with operations such as
 * eachCount or aggregate.
 */
package com.app.mlounge.data.providers;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/** Groups variants by their group key. */
public final class MediaGrouping implements Grouping {

    final /* synthetic */ Iterable source;

    public MediaGrouping(List list) {
        // The list reference is stored as is, so each grouping operation iterates its current
        // contents.
        this.source = list;
    }

    @Override
    public final Object keyOf(Object obj) {
        // A non-Variant element throws ClassCastException.
        return ((Variant) obj).getLabel();
    }

    @Override
    public final Iterator sourceIterator() {
        return this.source.iterator();
    }
}
