/*
 * Stand-in for foundation's LazyItemScope under the obfuscated name d0.c_2: holds the real item
 * scope that a lazy list hands each item; it implements the renamed names d0.LazyItemScope,
 * lazylist.ListItemScope and app.ui.lazylist.LazyItemScope.
 */
package d0;


public final class c_2 implements LazyItemScope, lazylist.ListItemScope, app.ui.lazylist.LazyItemScope {
    public final androidx.compose.foundation.lazy.LazyItemScope real;

    public c_2(androidx.compose.foundation.lazy.LazyItemScope real) {
        this.real = real;
    }
}
