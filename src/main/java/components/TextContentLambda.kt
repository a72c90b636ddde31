/*
 * Composable content around one text, chosen by kind: 5 draws the text padded inside its surface
 * (the player's status message); 6 is the restart of the player's AutoNextOverlay with the text
 * as its title.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt

class TextContentLambda(val text: String, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(text: String, kind: Int) : this(text, 0, kind)

    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        when (kind) {
            6 -> app.player.AutoNextOverlay(text, c, c1.k.v(changed or 1))
            else -> {
                val dirty = flags as Int
                if (c.S(dirty and 1, (dirty and 3) != 2)) {
                    ComposerKt.call(c) { Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color.White) }
                } else {
                    c.V()
                }
            }
        }
    }
}
