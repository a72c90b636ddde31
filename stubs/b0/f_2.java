/*
 * Stand-in for foundation-layout's Arrangement (Horizontal, Vertical or both, as spacedBy gives)
 * under the obfuscated name b0.f_2: holds the real arrangement, which the stand-ins hand on.
 */
package b0;

public class f_2 implements e_2 {
    public final Object real;

    public f_2(Object real) {
        this.real = real;
    }

    @Override
    public androidx.compose.foundation.layout.Arrangement.Horizontal horizontal() {
        return (androidx.compose.foundation.layout.Arrangement.Horizontal) real;
    }
}
