/*
 * Small texts of the detail pages, chosen by kind: 13 is a TV show's status ("Ended", "Returning
 * Series") inside its accent chip.
 */
package app.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coroutine.ComposerKt
import app.theme.AppTheme

class DetailTextLambda(val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            ComposerKt.call(c) {
                Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = AppTheme.colors.accent, fontSize = 12.sp)
            }
        } else {
            c.V()
        }
    }
}
