/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt under the renamed name ui.ComposedModifiers: materialize
 * is materializeModifier, as q1.a_2.c.
 */
package ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static q1.o_2 materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return q1.a_2.c(composer, modifier);
    }
}
