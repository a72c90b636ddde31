/*
 * Stand-in for coil-compose's AsyncImage (Coil 3) under the renamed name images.AsyncImages:
 * AsyncImage and image are the same call as ga.r_2.a, to which they hand on.
 */
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object AsyncImages {
    @JvmStatic
    fun AsyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, unused: Any?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ga.r_2.a(model, contentDescription, modifier, unused, contentScale, composer, changed, defaults)

    @JvmStatic
    fun image(
        model: Any?, contentDescription: String?, modifier: Modifier?, unused: Any?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ga.r_2.a(model, contentDescription, modifier, unused, contentScale, composer, changed, defaults)
}
