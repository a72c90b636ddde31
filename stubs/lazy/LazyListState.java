/*
 * Stand-in for foundation's LazyListState under the renamed name lazy.LazyListState, a link of the
 * chain rooted at d0.z_2 (which holds the real state).
 */
package lazy;

public class LazyListState extends d0.z_2 {
    public LazyListState(androidx.compose.foundation.lazy.LazyListState real) {
        super(real);
    }
}
