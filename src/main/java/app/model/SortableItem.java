/*
 * An item ordered by its key (SortComparator kind 9).
 */
package app.model;

public final class SortableItem {
    public final String key;

    public SortableItem(String key) {
        this.key = key;
    }
}
