/*
 * The label of the subtitle language menu's first item (kind 0): "All languages", marked while no
 * language filter is set.
 */
package app.player

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.coroutine.ComposerKt
import com.app.mlounge.R

class MenuItemLabel(val selection: app.coroutine.f1_2<Any?>, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            val chosen = selection.value == null
            ComposerKt.call(c) { Text((if (chosen) "\u2713 " else "") + stringResource(R.string.player_all_languages)) }
        } else {
            c.V()
        }
    }
}
