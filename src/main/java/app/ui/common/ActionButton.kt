/*
 * The action button of the detail screens: an icon and a label on a button in the skin's colours,
 * filled with the accent colour when highlighted.
 */
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun actionButton(label: String, icon: d2.f_2?, onClick: () -> Unit, modifier: Modifier = Modifier, highlighted: Boolean = false) {
    val colors = AppTheme.colors
    OutlinedButton(
        onClick, modifier,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (highlighted) colors.accent else colors.surface, contentColor = colors.textPrimary,
        ),
        border = BorderStroke(1.dp, colors.outline),
    ) {
        if (icon != null) {
            Icon(icon.real, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
