/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt under the renamed name app.ui.ModifierMaterializer: materialize
 * is materializeModifier, as q1.a_2.c.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static q1.o_2 materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return q1.a_2.c(composer, modifier);
    }
}
