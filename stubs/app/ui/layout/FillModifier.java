/*
 * Stand-in for foundation-layout's FillElement under the renamed name app.ui.layout.FillModifier, a
 * link of the layout.FillElement chain.
 */
package app.ui.layout;

import androidx.compose.ui.Modifier;

public class FillModifier extends layout.FillElement {
    public FillModifier(Modifier real) {
        super(real);
    }
}
