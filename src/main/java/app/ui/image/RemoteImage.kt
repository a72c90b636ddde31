/*
 * An image loaded from its address (an album's cover in AlbumDetailContent), scaled into the
 * modifier's bounds as contentScale says; an empty address draws nothing.
 */
package app.ui.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.coroutine.ComposerKt
import coil3.compose.AsyncImage

@Suppress("UNUSED_PARAMETER")
fun drawImage(
    url: String, contentDescription: String?, modifier: Modifier?, placeholder: Any?, contentScale: ContentScale,
    composer: Composer, changed: Int, defaults: Int,
) {
    if (url.isEmpty()) return
    ComposerKt.call(composer) {
        AsyncImage(url, contentDescription, if (modifier == null) Modifier else q1.r_2.real(modifier), contentScale = contentScale)
    }
}
