/*
 * The settings' plain row under the name the account block calls it by (ComposeSectionLambda 5):
 * a title, a subtitle and an icon; a row with an onClick acts on a click (ServerLabels.actionItem),
 * one without only shows.
 */
package settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings.ServerLabels

object AppTheme2 {
    @JvmStatic
    fun settingsItem(title: String, subtitle: String?, icon: Any?, modifier: Modifier?, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int) =
        ServerLabels.actionItem(title, subtitle, icon, modifier, onClick ?: {}, composer, changed, defaults)
}
