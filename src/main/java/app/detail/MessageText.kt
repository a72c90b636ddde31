/*
 * A dialog's message as its text slot (kind 0: the live TV error dialog's message).
 */
package app.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt

class MessageText(private val message: String, @Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            ComposerKt.call(c as Composer) { Text(message) }
        } else {
            c.V()
        }
        return Unit
    }
}
