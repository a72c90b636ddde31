/*
 * A music section's header (ActionBinder): its title, which runs the section's action when clicked,
 * and a chip per genre of the view model that hands the genre to onSelect, the selected genre
 * marked.
 */
package app.detail2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.AlbumDownloadViewModel
import app.theme.AppTheme

@Suppress("UNUSED_PARAMETER")
fun ActionSection(
    title: String, onClick: Function0<*>, onSelect: Function1<*, *>, viewModel: AlbumDownloadViewModel, composer: Composer, changed: Int,
) {
    @Suppress("UNCHECKED_CAST") val select = onSelect as (Any?) -> Any?
    ComposerKt.call(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
            Text(title, Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 12.dp), color = AppTheme.colors.textPrimary)
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                for (genre in viewModel.genres) {
                    Text(
                        genre.name, Modifier.clickable { select(genre) }.padding(horizontal = 10.dp, vertical = 6.dp),
                        color = if (genre.id == viewModel.mutableGenre.value?.id) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}
