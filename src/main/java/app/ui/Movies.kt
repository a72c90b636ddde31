/*
 * The movies browse screen under the name the Java slots call it by (GenreSlotContent):
 * MoviesContent is MoviesScreen with its select callback and view model.
 */
@file:JvmName("MoviesKt")

package app.ui

import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt
import app.coroutine2.MediaViewModel

@Suppress("UNCHECKED_CAST")
fun MoviesContent(onSelect: Function1<*, *>, viewModel: MediaViewModel, composer: Composer, changed: Int) {
    val select = onSelect as Function1<Any?, Any?>
    ComposerKt.call(composer) { MoviesScreen({ select(it) }, viewModel) }
}
