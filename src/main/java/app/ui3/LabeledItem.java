/*
 * An option under its label; SortComparator kind 27 orders options by label, ignoring case.
 */
package app.ui3;

public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
