/*
 * Stand-in for foundation's LazyListState under the renamed name lazylist.ListScrollState, a link of
 * the chain rooted at d0.z_2 (which holds the real state); lazy.LazyListState extends it.
 */
package lazylist;

public class ListScrollState extends d0.z_2 {
    public ListScrollState(androidx.compose.foundation.lazy.LazyListState real) {
        super(real);
    }
}
