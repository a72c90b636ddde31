/*
 * Stand-in for foundation-layout's FillElement (fillMaxSize, fillMaxWidth, fillMaxHeight) under the
 * renamed name layout.FillElement: a renamed modifier holding the real one. app.ui.layout.FillModifier
 * extends it.
 */
package layout;

import androidx.compose.ui.Modifier;

public class FillElement extends q1.o_2 {
    public FillElement(Modifier real) {
        super(real);
    }
}
