/*
 * Stand-in for material3's ListItem under the obfuscated name z0.t1_2: b lays out the leading
 * slot, the line above the headline, the headline (the one slot that is always given), the
 * supporting line and the trailing slot.
 */
package z0

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt

object t1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        leading: Function2<*, *, *>?, overline: Function2<*, *, *>?, headline: Function2<*, *, *>,
        supporting: Function2<*, *, *>?, trailing: Function2<*, *, *>?, composer: Composer, changed: Int,
    ) {
        fun slot(content: Function2<*, *, *>?) = content as (@Composable () -> Unit)?
        ComposerKt.call(composer) {
            ListItem(
                headlineContent = slot(headline)!!, overlineContent = slot(overline), supportingContent = slot(supporting),
                leadingContent = slot(leading), trailingContent = slot(trailing),
            )
        }
    }
}
