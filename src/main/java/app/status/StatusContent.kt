/*
 * A connection status: a dot and "Connected" in the skin's selected colour while connected, else
 * "Not connected" in its unselected colour (NavLabelContent kind 2).
 */
@file:JvmName("StatusContentKt")

package app.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import com.app.mlounge.R

fun StatusContent(connected: Boolean, composer: Composer, changed: Int) {
    ComposerKt.call(composer) {
        val scheme = AppTheme.activeScheme
        val color = Color((if (connected) scheme.selectedColor else scheme.unselectedColor).toULong())
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).background(color, CircleShape))
            Spacer(Modifier.width(6.dp))
            Text(stringResource(if (connected) R.string.label_connected else R.string.label_not_connected), color = color)
        }
    }
}
