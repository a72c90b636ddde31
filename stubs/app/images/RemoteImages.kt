/* Stand-in for coil-compose's AsyncImage (Coil 3) under the renamed name app.images.RemoteImages.asyncImage: it hands on to app.image.AsyncImage. */
package app.images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object RemoteImages {
    @JvmStatic
    fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, unused: Any?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.image.AsyncImage(model, contentDescription, modifier, unused, contentScale, composer, changed, defaults)
}
