/*
 * The app's shared UI components, drawn in the active skin's colours (AppTheme): the loading
 * indicator, the error message with its retry button, the toggle row, the option card of the mode
 * chooser, the media card of the lists and grids, the tinted icon painter, and the start and end
 * padding of the active dimensions. The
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
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import java.util.Locale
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

/**
 * A title's card in a list or grid: its image at the aspect ratio (a 2:3 poster when none is
 * given), title, subtitle and rating, with a progress bar and watched and favourite marks when
 * set. A click runs onClick, a long click onLongClick; onFocused runs when the card gains focus,
 * and the focused card is outlined in the focus colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MediaCardContent(
    title: String?, imageUrl: String?, onClick: Function0<*>?, modifier: Modifier?, rating: Any?, subtitle: String?,
    onLongClick: Function0<*>?, contentScale: Any?, placeholder: Painter?, progress: Float, watched: Boolean,
    inProgress: Boolean, favourite: Boolean, aspectRatio: Float, onFocused: Function0<*>?,
) {
    val colors = AppTheme.colors
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    LaunchedEffect(focused) { if (focused) onFocused?.invoke() }
    val ratio = if (aspectRatio > 0f) aspectRatio else 2f / 3f
    Column(
        real(modifier).width(if (ratio > 1f) 220.dp else 130.dp)
            .combinedClickable(interaction, null, onLongClick = onLongClick?.let { { it.invoke(); Unit } }) { onClick?.invoke() }
            .padding(4.dp),
    ) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(ratio).clip(RoundedCornerShape(colors.cornerRadius))
                .border(2.dp, if (focused) colors.focusBorder else Color.Transparent, RoundedCornerShape(colors.cornerRadius)),
        ) {
            AsyncImage(
                imageUrl, title, Modifier.fillMaxSize(), placeholder = placeholder, error = placeholder,
                contentScale = contentScale as? ContentScale ?: ContentScale.Crop,
            )
            Row(Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                if (watched) Icon(Icons.Filled.CheckCircle, null, Modifier.size(18.dp), tint = colors.accent)
                if (favourite) Icon(Icons.Filled.Favorite, null, Modifier.size(18.dp), tint = colors.accent)
            }
            if (progress > 0f || inProgress) {
                LinearProgressIndicator(
                    progress = { progress }, Modifier.align(Alignment.BottomCenter).fillMaxWidth(), color = colors.accent,
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(title.orEmpty(), color = colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, color = colors.textSecondary, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        }
        val score = when (rating) {
            is Number -> if (rating.toDouble() > 0.0) String.format(Locale.US, "%.1f", rating.toDouble()) else null
            is String -> rating.ifEmpty { null }
            else -> null
        }
        if (score != null) Text("\u2605 $score", color = colors.textSecondary, style = MaterialTheme.typography.labelSmall)
    }
}

object UiComponentsKt {
    /**
     * The media card (MediaCardContent). The cards pass their values by position; the ones they
     * leave (null, 0 or false) take the card's defaults, so the change and default masks are not read.
     */
    @JvmStatic
    fun MediaCard(
        title: String?, imageUrl: String?, onClick: Function0<*>?, modifier: Modifier?, rating: Any?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: Any?, placeholder: Painter?, progress: Float, watched: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, badge: Any?, compact: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            MediaCardContent(title, imageUrl, onClick, modifier, rating, subtitle, onLongClick, contentScale, placeholder,
                progress, watched, inProgress, favourite, aspectRatio, onFocused)
        }
    }

    /** The media card under the name the game, music and row cards call it by. */
    @JvmStatic
    fun mediaCard(
        title: String?, imageUrl: String?, onClick: Function0<*>?, modifier: Modifier?, rating: Any?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: Any?, placeholder: Painter?, progress: Float, watched: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, badge: Any?, compact: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MediaCard(title, imageUrl, onClick, modifier, rating, subtitle, onLongClick, contentScale, placeholder, progress, watched,
        inProgress, favourite, aspectRatio, badge, compact, onFocused, composer, changed, changed1, defaults)

    /** The media card under the name the favourite rows call it by. */
    @JvmStatic
    fun MediaListItem(
        title: String?, imageUrl: String?, onClick: Function0<*>?, modifier: Modifier?, rating: Any?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: Any?, placeholder: Painter?, progress: Float, watched: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, badge: Any?, compact: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MediaCard(title, imageUrl, onClick, modifier, rating, subtitle, onLongClick, contentScale, placeholder, progress, watched,
        inProgress, favourite, aspectRatio, badge, compact, onFocused, composer, changed, changed1, defaults)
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
