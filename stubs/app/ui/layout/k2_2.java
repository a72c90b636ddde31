/*
 * Stand-in for foundation-layout's LayoutWeightElement as Modifier.weight(1f) makes it, under the
 * obfuscated name app.ui.layout.k2_2: a renamed modifier holding the real element.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class k2_2 extends q1.o_2 {
    public k2_2() {
        super(new LayoutWeightElement(1.0f, true));
    }
}
