/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt under the renamed name app.ui.ComposedModifierKt:
 * materialize is materializeModifier (modifier.ComposedModifierKt); composed is Modifier.composed,
 * whose factory gets the modifier, the composer (the renamed wrapper) and 0.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

object ComposedModifierKt {
    @JvmStatic
    fun materialize(composer: Composer, value: androidx.compose.ui.Modifier): q1.o_2 = modifier.ComposedModifierKt.materialize(composer, value)

    @JvmStatic
    fun composed(modifier: androidx.compose.ui.Modifier, inspector: (InspectorInfo) -> Unit, factory: (Any?, Any?, Any?) -> Any?): q1.o_2 =
        q1.o_2.of(
            q1.r_2.real(modifier).composed(inspector) {
                q1.r_2.real(factory(this, runtime.ComposerHandle.of(currentComposer), 0) as androidx.compose.ui.Modifier)
            },
        )
}
