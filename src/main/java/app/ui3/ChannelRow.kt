/*
 * A live TV channel's row: its logo (the fallback logo where it has none), the name, the subtitle
 * (its group or country) and the provider, the programme now on and its progress where given. A
 * click plays the channel, a long click runs onLongClick (the favourites). isSelected tells whether
 * a navigation option is the selected one (by its id).
 */
package app.ui3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.navigation.NavItem
import app.theme.AppTheme
import coil3.compose.AsyncImage

@OptIn(ExperimentalFoundationApi::class)
fun channelRow(
    title: String, logo: String?, onClick: Function0<*>, modifier: Modifier?, subtitle: String?, provider: String?, fallbackLogo: String?,
    onLongClick: Function0<*>?, progress: Float, nowPlaying: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    ComposerKt.call(composer) {
        val colors = AppTheme.colors
        Row(
            (modifier?.let { q1.r_2.real(it) } ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(colors.cornerRadius))
                .combinedClickable(onLongClick = onLongClick?.let { { it.invoke() } }) { onClick.invoke() }
                .background(colors.surface).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(logo?.takeIf { it.isNotBlank() } ?: fallbackLogo, title, Modifier.size(48.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val line = listOfNotNull(subtitle?.takeIf { it.isNotBlank() }, provider?.takeIf { it.isNotBlank() }).joinToString(" \u2022 ")
                if (line.isNotEmpty()) Text(line, color = colors.textSecondary, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                if (nowPlaying != null) Text(nowPlaying, color = colors.textMuted, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                if (progress > 0f) {
                    LinearProgressIndicator({ progress.coerceIn(0f, 1f) }, Modifier.fillMaxWidth().padding(top = 4.dp).height(3.dp), color = colors.accent)
                }
            }
        }
    }
}

fun isSelected(selectedId: String?, item: NavItem): Boolean = selectedId == item.id
