/*
 * Stand-in for foundation's LazyItemScope under the obfuscated name d0.c_2: holds the real item
 * scope that a lazy list hands each item.
 */
package d0;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class c_2 {
    public final LazyItemScope real;

    public c_2(LazyItemScope real) {
        this.real = real;
    }
}
