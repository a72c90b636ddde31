/*
 * An entry that keeps its position in the list it came from; SortComparator kind 26 restores that
 * order.
 */
package app.media;

public final class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
