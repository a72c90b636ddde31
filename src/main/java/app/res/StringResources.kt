/*
 * The app's string helpers under the name that its code calls: get and format are Compose's
 * stringResource (plain and with format arguments), getString is Context.getString with format
 * arguments. MediaCard is the title card of a movie slot (ComposeLambdaHost case 10): its poster
 * when it has one, then the title, and the year with the kind of item below it.
 */
package app.res

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import coil3.compose.AsyncImage

object StringResources {
    @JvmStatic
    fun get(id: Int, composer: Composer): String = ComposerKt.value(composer) { stringResource(id) }

    @JvmStatic
    fun format(id: Int, args: Array<Any>, composer: Composer): String = ComposerKt.value(composer) { stringResource(id, *args) }

    @JvmStatic
    fun getString(context: Context, id: Int, vararg args: Any?): String = context.getString(id, *args)

    @JvmStatic
    fun MediaCard(title: String?, year: String?, type: String, imageUrl: String?, showType: Boolean, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                if (imageUrl != null) {
                    AsyncImage(imageUrl, title, Modifier.width(100.dp).height(150.dp), contentScale = ContentScale.Crop)
                    Spacer(Modifier.width(12.dp))
                }
                Column {
                    Text(
                        title.orEmpty(), color = AppTheme.colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    val details = listOfNotNull(year, type.takeIf { showType })
                    if (details.isNotEmpty()) {
                        Text(details.joinToString(" • "), color = AppTheme.colors.secondaryText, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
