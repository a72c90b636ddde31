/*
 * Stand-in for androidx.compose.runtime.MutableIntState under the obfuscated name
 * app.coroutine.m1_2, the most derived name of the int-state chain.
 */
package app.coroutine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class m1_2 extends CacheManager {
    public m1_2(MutableIntState real) {
        super(real);
    }

    public m1_2(int value) {
        this(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
