/*
 * A category chip's label on the live TV screen (kind 0): bold and in the accent colour while the
 * chip is selected.
 */
package app.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme

class FilterFlow(@Suppress("unused") private val kind: Int, private val label: String, private val selected: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            ComposerKt.call(c as Composer) {
                Text(
                    label,
                    Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        } else {
            c.V()
        }
        return Unit
    }
}
