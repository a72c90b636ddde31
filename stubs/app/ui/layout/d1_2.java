/*
 * Stand-in for foundation-layout's LayoutWeightElement (the weight modifier) under the
 * obfuscated name app.ui.layout.d1_2: a renamed modifier holding the real element.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class d1_2 extends q1.o_2 {
    public d1_2(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
