/*
 * The label of one option menu item (kind 4): the option's name, marked while it is the current
 * choice.
 */
package app.ui.actions

import androidx.compose.material3.Text
import app.coroutine.ComposerKt
import app.viewmodel.SelectableOption

class OptionLabel(val kind: Int, val option: SelectableOption, val current: SelectableOption) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            val text = (if (option == current) "\u2713 " else "") + option.label
            ComposerKt.call(c) { Text(text) }
        } else {
            c.V()
        }
    }
}
