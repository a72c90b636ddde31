/*
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy under the obfuscated name n2.v0: holds
 * the real measure policy, which the node setters receive.
 */
package n2;

import androidx.compose.ui.layout.MeasurePolicy;

public class v0 {
    private final MeasurePolicy real;

    public v0(MeasurePolicy real) {
        this.real = real;
    }

    public final MeasurePolicy real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v0 && ((v0) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
