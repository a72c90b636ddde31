/*
 * The settings' option row as app.ui3.LabelContent (its restart lambda) calls it: the label, in
 * the accent colour with a check mark while the option is the active one; a click runs onClick.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme

object SettingRows {
    @JvmStatic
    fun settingRow(label: String, active: Boolean, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Row(
                (modifier?.let { q1.r_2.real(it) } ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, Modifier.weight(1f), color = if (active) AppTheme.colors.accent else AppTheme.colors.textPrimary)
                if (active) Icon(Icons.Filled.Check, null, tint = AppTheme.colors.accent)
            }
        }
    }
}
