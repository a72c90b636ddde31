/*
 * The pop-up list that the stand-in a.b_2.d draws (material3's DropdownMenu, width wide): the
 * anchor content, then one item per option, whose click hands the option to onSelect.
 */
package a

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.coroutine.ComposerKt

object OptionMenu {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(items: List<*>, onSelect: Function1<*, *>, width: Float, onDismiss: Function0<*>, content: Any?, composer: Composer) {
        val select = onSelect as (Any?) -> Unit
        ComposerKt.call(composer) {
            (content as (@Composable () -> Unit)?)?.invoke()
            DropdownMenu(true, { onDismiss.invoke() }, Modifier.width(Dp(width))) {
                items.forEach { item -> DropdownMenuItem(text = { Text(item.toString()) }, onClick = { select(item) }) }
            }
        }
    }
}
