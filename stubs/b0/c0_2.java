/*
 * Stand-in for foundation-layout's FillElement (the fillMax modifiers) under the obfuscated name
 * b0.c0_2: a renamed modifier holding the real element.
 */
package b0;

import androidx.compose.ui.Modifier;

public final class c0_2 extends q1.o_2 implements app.ui.layout.c0_2 {
    public c0_2(Modifier real) {
        super(real);
    }
}
