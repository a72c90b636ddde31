/*
 * The text of one menu item, chosen by kind: 17 is a language code of the subtitle language menu,
 * shown by its language name and marked while it is the selected filter.
 */
package app.ui.menu

import androidx.compose.material3.Text
import app.coroutine.ComposerKt
import app.player.languageDisplayName

class MenuTextLambda(val kind: Int, val entry: String, val selection: app.coroutine.f1_2<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            val text = (if (selection.value == entry) "\u2713 " else "") + languageDisplayName(entry, entry)
            ComposerKt.call(c) { Text(text) }
        } else {
            c.V()
        }
    }
}
