/*
 * Stand-in for ui's OnGloballyPositionedModifierKt under the obfuscated name n2.d0_2: l is
 * onGloballyPositioned, handing the layout's coordinates to the callback.
 */
package n2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import q1.o_2
import q1.r_2

object d0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier, onPositioned: Function1<*, *>): o_2 =
        o_2.of(r_2.real(modifier).onGloballyPositioned { (onPositioned as (Any?) -> Any?)(it) })
}
