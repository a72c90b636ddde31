/*
 * Lazy-list items that R8 merged under the obfuscated name app.core.u1_2, chosen by kind: 1 is the
 * header of the subtitle settings dialog, its title with a close button running the action; 2 is
 * the back button at the top of the TV show's page (TvDetailContent's first item).
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import app.coroutine.ComposerKt
import app.player.DialogHeader
import app.theme.AppTheme
import app.util.t1_2
import com.app.mlounge.R

class u1_2(val kind: Int, val action: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 17) != 16)) {
            when (kind) {
                1 -> DialogHeader(t1_2.e0(R.string.player_subtitles, c), action as () -> Unit, c, 0)
                2 -> ComposerKt.call(c) {
                    IconButton(onClick = { action.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = AppTheme.colors.textPrimary)
                    }
                }
            }
        } else {
            c.V()
        }
    }
}
