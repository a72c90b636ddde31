/*
 * The app's shared UI components, drawn in the active skin's colours (AppTheme): the loading
 * indicator, the error message with its retry button, the toggle row, the option card of the mode
 * chooser, the tinted icon painter, and the start and end padding of the active dimensions. The
 * screens, Java and decompiled Kotlin alike, call them as UiComponentsKt's members with their
 * composer and change flags; each draws its composable below with that composer.
 */
package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import q1.r_2

/** A modifier of the renamed names as the real one; null as none. */
private fun real(modifier: Modifier?): Modifier = modifier?.let { r_2.real(it) } ?: Modifier

@Composable
private fun LoadingIndicatorContent(modifier: Modifier?) {
    Box(real(modifier).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.accent)
    }
}

/** The message in the error colour above a button that runs onRetry. */
@Composable
private fun ErrorViewContent(message: String, modifier: Modifier?, onRetry: () -> Unit) {
    Column(real(modifier).fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = AppTheme.colors.error, textAlign = TextAlign.Center)
        IconButton(onClick = onRetry) {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = AppTheme.colors.accent)
        }
    }
}

/** The label beside a switch that shows enabled; a click on the row or the switch runs onToggle. */
@Composable
private fun ToggleRowContent(label: String, enabled: Boolean, onToggle: () -> Unit, modifier: Modifier?) {
    Row(
        real(modifier).fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = AppTheme.colors.textPrimary)
        Switch(
            checked = enabled,
            onCheckedChange = { onToggle() },
            colors = SwitchDefaults.colors(checkedTrackColor = AppTheme.colors.accent),
        )
    }
}

/**
 * One choice of the mode chooser: its icon, label and description on a card that the selected
 * choice outlines in the accent colour. extra, when given, is the focus requester of the card.
 */
@Composable
private fun ModeOptionCardContent(
    modifier: Modifier, icon: d2.f_2, label: String, description: String, selected: Boolean, extra: v1.x_2?, onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    val focus = if (extra != null) Modifier.focusRequester(extra.real) else Modifier
    Surface(
        onClick = onClick,
        modifier = real(modifier).then(focus),
        shape = RoundedCornerShape(12.dp),
        color = if (selected) colors.focusedContainer else colors.surface,
        border = BorderStroke(2.dp, if (selected) colors.accent else colors.outline),
    ) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon.real, contentDescription = null, Modifier.size(32.dp), tint = if (selected) colors.accent else colors.textPrimary)
            Spacer(Modifier.height(8.dp))
            Text(label, color = colors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(4.dp))
            Text(description, color = colors.textSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
        }
    }
}

object UiComponentsKt {
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { LoadingIndicatorContent(modifier) }
    }

    @JvmStatic
    fun ErrorView(message: String, modifier: Modifier?, onRetry: () -> Unit, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { ErrorViewContent(message, modifier, onRetry) }
    }

    @JvmStatic
    fun ToggleRow(label: String, enabled: Boolean, onToggle: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { ToggleRowContent(label, enabled, onToggle, modifier) }
    }

    @JvmStatic
    fun ModeOptionCard(
        modifier: Modifier, icon: d2.f_2, label: String, description: String, selected: Boolean, extra: v1.x_2?,
        onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        ComposerKt.call(composer) { ModeOptionCardContent(modifier, icon, label, description, selected, extra, onClick) }
    }

    /** The icon as a painter that draws it in tint. */
    @JvmStatic
    fun tintedPainter(icon: d2.f_2, tint: Long, composer: Composer): TintedPainter =
        ComposerKt.value(composer) { TintedPainter(d2.m0_2(rememberVectorPainter(icon.real)), tint) }

    /** The start and end padding of the content in the active dimensions, in dp. */
    @JvmStatic
    fun startPadding(): Float = AppTheme.fontSettings.start

    @JvmStatic
    fun endPadding(): Float = AppTheme.fontSettings.end
}
