/*
 * Stand-in for foundation's LazyListState under the renamed name lazy.LazyListState, a link of the
 * chain rooted at d0.z_2 (which holds the real state), through lazylist.ListScrollState.
 */
package lazy;

public class LazyListState extends lazylist.ListScrollState {
    public LazyListState(androidx.compose.foundation.lazy.LazyListState real) {
        super(real);
    }
}
