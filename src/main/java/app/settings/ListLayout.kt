/*
 * Pieces of the pickers' list dialogs: the cancel button's text and the external player list
 * (DebridSettingsScreen's player rows).
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.player.DebridSettingsScreen
import com.app.mlounge.R

object ListLayout {
    private val cancelText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }

    /** The cancel button's content, as the composable function object that TextButton calls. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val cancelButtonContent: Function3<Any?, Any?, Any?, Any?> = cancelText as Function3<Any?, Any?, Any?, Any?>

    /** The list of external players: the built-in player first, then one row per option. */
    @JvmStatic
    fun playerList(items: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: c1.u_2, changed: Int) {
        DebridSettingsScreen(items, onDismiss, onSelect, 5).invoke(composer, changed)
    }
}
