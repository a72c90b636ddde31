/*
 * The settings screen's section as ScreenStateAction replays it: SettingsSection with its title,
 * whether a line divides it from the next, and its content as a composable lambda. FileEntry is
 * one row of the folder picker (ScreenSectionLambda kind 3 gives it the ".." entry): an icon and
 * a name that react to a click.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import runtime.ComposerHandle

object CacheConstants {
    @JvmStatic
    fun SettingsSection(title: String, divided: Boolean, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            SettingsSection(title, divided) { content.invoke(ComposerHandle.of(currentComposer), 0) }
        }
    }

    @JvmStatic
    fun FileEntry(name: String, icon: d2.f_2, onClick: Function0<*>, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.real, null, Modifier.padding(end = 12.dp), tint = AppTheme.colors.textPrimary)
                Text(name, color = AppTheme.colors.textPrimary)
            }
        }
    }
}
