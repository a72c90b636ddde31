/*
 * Stand-in for material3's ListItem under the renamed name app.material.ItemRow: render is
 * ListItem(headlineContent, modifier, leadingContent, trailingContent, colors, tonalElevation,
 * shadowElevation), each content a composable lambda of the renamed composer.
 */
package app.material

import androidx.compose.material3.ListItem
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.Composer
import app.coroutine.ComposerKt
import runtime.ComposerHandle

object ItemRow {
    @JvmStatic
    fun render(
        headline: Function2<Any?, Any?, Any?>, modifier: Modifier?, leading: Function2<Any?, Any?, Any?>?, trailing: Function2<Any?, Any?, Any?>?,
        colors: Emitter, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int,
    ) {
        ComposerKt.call(composer) {
            ListItem(
                { headline(ComposerHandle.of(currentComposer), 0) }, q1.r_2.real(modifier ?: Modifier),
                leadingContent = leading?.let { { it(ComposerHandle.of(currentComposer), 0) } },
                trailingContent = trailing?.let { { it(ComposerHandle.of(currentComposer), 0) } },
                colors = colors.real, tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp,
            )
        }
    }
}
