/*
 * Stand-in for foundation-layout's Arrangement.Horizontal under the obfuscated name b0.d_2: an
 * arrangement wrapper (b0.f_2) typed as horizontal.
 */
package b0;

import androidx.compose.foundation.layout.Arrangement;

public class d_2 extends f_2 {
    public d_2(Arrangement.Horizontal real) {
        super(real);
    }
}
