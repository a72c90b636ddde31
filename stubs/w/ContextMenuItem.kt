/*
 * Stand-ins for foundation's context menu under obfuscated names (ComposeSectionLambda case 8,
 * ContextMenuScope.item, which no file builds; the real menu builds its own items): w.d_2 is the
 * menu's scope, w.c_2 its colours, and w.b_2.a the item (modifier, label, enabled, colours,
 * leadingIcon, onClick), handed on to material3's DropdownMenuItem.
 */
package w

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt

class d_2

class c_2

object b_2 {
    @JvmField
    val a: Function8<Any?, String, Boolean, c_2, Function3<*, *, *, *>?, Function0<*>, Composer, Int, Unit> =
        { modifier, label, enabled, _, _, onClick, composer, _ ->
            ComposerKt.call(composer) {
                DropdownMenuItem(
                    text = { Text(label) }, onClick = { onClick.invoke() },
                    modifier = q1.r_2.real(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier),
                    enabled = enabled,
                )
            }
        }
}
