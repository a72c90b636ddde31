/*
 * Stand-in for foundation's LazyGridItemScope under the obfuscated name e0.j_2: holds the real
 * item scope that a lazy grid hands each item. Its renamed name e0.ItemScope extends it.
 */
package e0;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public class j_2 {
    public final LazyGridItemScope real;

    public j_2(LazyGridItemScope real) {
        this.real = real;
    }
}
