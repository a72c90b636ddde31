/*
 * Stand-in for foundation's LazyListState under the obfuscated name d0.z_2: holds the real state; lazy.LazyListState extends it.
 */
package d0;

import androidx.compose.foundation.lazy.LazyListState;

public class z_2 {
    public final LazyListState real;

    public z_2(LazyListState real) {
        this.real = real;
    }
}
