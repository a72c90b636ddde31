/*
 * Stand-in for androidx.compose.runtime's MutableFloatState (made by mutableFloatStateOf) under
 * the obfuscated name c1.l1_2: g reads the float, h writes it; reads and writes go to the real
 * snapshot state.
 */
package c1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class l1_2 {
    public final MutableFloatState real;

    public l1_2(float value) {
        this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public final float g() {
        return real.getFloatValue();
    }

    public final void h(float value) {
        real.setFloatValue(value);
    }
}
