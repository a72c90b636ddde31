/*
 * An item that carries its place in an order (SortComparator kind 2).
 */
package app.sort;

public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
