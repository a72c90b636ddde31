/* Stand-in for androidx.compose.ui.ComposedModifierKt under the renamed name app.ui.ComposedModifierKt: materialize is materializeModifier (modifier.ComposedModifierKt). */
package app.ui

import androidx.compose.runtime.Composer

object ComposedModifierKt {
    @JvmStatic
    fun materialize(composer: Composer, value: androidx.compose.ui.Modifier): q1.o_2 = modifier.ComposedModifierKt.materialize(composer, value)
}
