/*
 * Stand-in for coil-compose's AsyncImageKt (Coil 3) under the obfuscated name ga.r_2: a is
 * AsyncImage(model, contentDescription, modifier, contentScale); the default mask counts
 * transform, onState and alignment (bits 3-5) and contentScale at bit 6.
 */
package ga

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.coroutine.ComposerKt
import coil3.compose.AsyncImage

object r_2 {
    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?, unused: Any?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            AsyncImage(
                model, contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else q1.r_2.real(modifier),
                contentScale = if (defaults and 64 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
    }
}
