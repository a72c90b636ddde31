/*
 * Stand-in for the MutableScatterSet of focus event nodes that Compose's FocusInvalidationManager
 * keeps, under the renamed name focus.FocusEventNodes: it hands on to a real androidx.collection
 * MutableScatterSet and shows its slot arrays (elements, metadata), which Kotlin code cannot read.
 */
package focus;

import androidx.collection.MutableScatterSet;

public final class FocusEventNodes {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    public Object[] getElements() { return set.elements; }
    public long[] getMetadata() { return set.metadata; }
    public boolean contains(Object node) { return set.contains(node); }
    public boolean remove(Object node) { return set.remove(node); }
    public void clear() { set.clear(); }
}
