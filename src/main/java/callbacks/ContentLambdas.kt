/*
 * Shared composable content, chosen by kind: 6 is the player's loading content, a spinner in the
 * middle of the space it is given.
 */
package callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.coroutine.ComposerKt

class ContentLambdas(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (!c.S(dirty and 1, (dirty and 3) != 2)) {
            c.V()
            return
        }
        ComposerKt.call(c) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
