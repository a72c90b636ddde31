/*
 * The app's shared UI components, drawn in the active skin's colours (AppTheme): the loading
 * indicator, the error message with its retry button, the toggle row, the option card of the mode
 * chooser, the profile picker, the tinted icon painter, and the start and end padding of the
 * active dimensions. The screens, Java and decompiled Kotlin alike, call them as UiComponentsKt's
 * members with their composer and change flags; each draws its composable below with that composer.
 */
package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil3.compose.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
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
import com.app.mlounge.data.remote.model.MusicGenre
import com.app.alnezo.data.remote.model.TmdbGenre
import components.ChoiceRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import com.app.mlounge.R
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
            Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.action_retry), tint = AppTheme.colors.accent)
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
 * A title's card: its image (aspect ratio width:height, 2:3 when 0) or the placeholder, a
 * progress bar while progress is above 0, then the title, the subtitle and the rating. marked
 * adds a check badge and favourite a star. A click runs onClick, a long click onLongClick, and
 * gaining focus onFocused.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MediaCardContent(
    title: String?, imageUrl: String?, onClick: () -> Unit, modifier: Modifier?, rating: Any?, subtitle: String?,
    onLongClick: (() -> Unit)?, contentScale: ContentScale?, placeholder: Painter?, progress: Float, marked: Boolean,
    inProgress: Boolean, favourite: Boolean, aspectRatio: Float, focus: v1.x_2?, selected: Boolean, onFocused: (() -> Unit)?,
) {
    val colors = AppTheme.colors
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    LaunchedEffect(focused) { if (focused) onFocused?.invoke() }
    val ratio = if (aspectRatio > 0f) aspectRatio else 2f / 3f
    Column(
        real(modifier).width(AppTheme.fontSettings.itemWidth.dp)
            .then(if (focus != null) Modifier.focusRequester(focus.real) else Modifier)
            .clip(RoundedCornerShape(colors.cornerRadius))
            .border(2.dp, if (focused || selected) colors.focusBorder else Color.Transparent, RoundedCornerShape(colors.cornerRadius))
            .combinedClickable(interaction, null, onLongClick = onLongClick, onClick = onClick)
            .padding(4.dp),
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(ratio).clip(RoundedCornerShape(colors.cornerRadius)).background(colors.surface)) {
            if (imageUrl.isNullOrEmpty()) {
                if (placeholder != null) Image(placeholder, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            } else {
                AsyncImage(imageUrl, title, Modifier.fillMaxSize(), placeholder = placeholder, error = placeholder,
                    contentScale = contentScale ?: ContentScale.Crop)
            }
            Row(Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                if (marked) Icon(Icons.Filled.CheckCircle, null, Modifier.size(18.dp), tint = colors.accent)
                if (favourite) Icon(Icons.Filled.Star, null, Modifier.size(18.dp), tint = colors.highlight)
            }
            if (progress > 0f || inProgress) {
                LinearProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) },
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(3.dp),
                    color = colors.accent, trackColor = colors.outline,
                )
            }
        }
        Text(title.orEmpty(), color = colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall)
        val line = listOfNotNull(subtitle?.takeIf { it.isNotBlank() }, ratingText(rating)).joinToString(" \u2022 ")
        if (line.isNotEmpty()) Text(line, color = colors.textSecondary, maxLines = 1, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The media card as the lazy rows of ItemRenderer draw it: subtitle is the image's address,
 * trailingText the line under the title, leadingPainter what shows while the image loads or when
 * there is none, shape how the image is scaled.
 */
@Composable
fun MediaItem(
    title: String, subtitle: String, onClick: Function0<*>, trailingText: String?, leadingPainter: Painter? = null,
    shape: ContentScale? = null,
) = MediaCardContent(title, subtitle, { onClick() }, null, null, trailingText, null, shape, leadingPainter, 0f, false, false,
    false, 0f, null, false, null)

/** The media card with a long-press action; detailText joins the line under the title. */
@Composable
fun MediaItemWithActions(
    title: String, subtitle: String, onClick: Function0<*>, trailingText: String?, detailText: String?, onLongClick: Function0<*>,
) = MediaCardContent(title, subtitle, { onClick() }, null, detailText, trailingText, { onLongClick() }, null, null, 0f, false,
    false, false, 0f, null, false, null)

/** The icon as a painter that draws it in tint. */
@Composable
fun d2.f_2.tintedPainter(tint: Color): Painter = TintedPainter(d2.m0_2(rememberVectorPainter(real)), tint.value.toLong())

/** A rating as the card shows it: a TMDB average (a Double above 0) with one decimal, or the text given. */
private fun ratingText(rating: Any?): String? = when (rating) {
    is Double -> rating.takeIf { it > 0.0 }?.let { String.format(java.util.Locale.US, "%.1f", it) }
    else -> rating?.toString()?.takeIf { it.isNotBlank() }
}

/** A row of a label over its detail text with trailing content; the chosen row is framed, a click runs onClick. */
@Composable
private fun LabeledRowContent(label: String, detail: String?, selected: Boolean, trailing: Function2<Any?, Any?, Any?>?, onClick: () -> Unit) {
    val colors = AppTheme.colors
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(colors.cornerRadius))
            .border(2.dp, if (selected) colors.focusBorder else Color.Transparent, RoundedCornerShape(colors.cornerRadius))
            .clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(label, color = colors.textPrimary)
            if (!detail.isNullOrEmpty()) Text(detail, color = colors.textSecondary, style = MaterialTheme.typography.labelSmall)
        }
        trailing?.invoke(runtime.ComposerHandle.of(currentComposer), 0)
    }
}

/** A card with a title over a subtitle, dimmed while not enabled. */
@Composable
private fun TitleSubtitleCardContent(title: String, subtitle: String, contentDescription: String?, modifier: Modifier?, enabled: Boolean) {
    val colors = AppTheme.colors
    Surface(real(modifier), shape = RoundedCornerShape(colors.cornerRadius), color = colors.surface) {
        Column(Modifier.padding(12.dp).semantics { if (contentDescription != null) this.contentDescription = contentDescription }) {
            Text(title, color = if (enabled) colors.textPrimary else colors.textMuted, fontWeight = FontWeight.Bold)
            Text(subtitle, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The title over a row of the profiles by name; the selected one is marked, and a click picks one. */
@Composable
private fun ProfileSelectorContent(title: String, profiles: List<app.profile.Profile>, selected: app.profile.Profile?, onSelect: (app.profile.Profile) -> Unit, modifier: Modifier?) {
    val colors = AppTheme.colors
    Column(real(modifier).padding(vertical = 8.dp)) {
        Text(title, color = colors.textPrimary, fontWeight = FontWeight.Bold)
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(top = 8.dp)) {
            profiles.forEach { profile ->
                val isSelected = profile == selected
                Surface(
                    Modifier.padding(end = 8.dp).clickable { onSelect(profile) },
                    shape = RoundedCornerShape(colors.cornerRadius),
                    color = if (isSelected) colors.accent else colors.surface,
                ) {
                    Text(profile.name, Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = if (isSelected) colors.surface else colors.textPrimary)
                }
            }
        }
    }
}

/** A section's caption. */
@Composable
private fun SectionCaptionContent(title: String, modifier: Modifier?) {
    Text(title, real(modifier).padding(vertical = 8.dp), color = AppTheme.colors.textPrimary,
        fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/** A section's caption after its icon. */
@Composable
private fun LabeledIconRowContent(title: String, icon: ImageVector, modifier: Modifier?) {
    Row(real(modifier).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(20.dp), tint = AppTheme.colors.accent)
        Spacer(Modifier.width(8.dp))
        SectionCaptionContent(title, null)
    }
}

/**
 * The discover filters of a TMDB list: a chip per genre (the first, "any", clears it), the sort
 * orders, the release year and the include-adult switch; each choice goes to its callback, and
 * none while enabled is false. trailing, when given, follows the rows.
 */
@Composable
private fun GenreFilterBarContent(
    genres: List<TmdbGenre>, selected: TmdbGenre?, sortBy: String, year: Int?, includeAdult: Boolean,
    onGenre: (TmdbGenre?) -> Unit, onSortBy: (String) -> Unit, onYear: (Int?) -> Unit, onIncludeAdult: (Boolean) -> Unit,
    modifier: Modifier?, enabled: Boolean, sortOptions: List<String>, trailing: (@Composable () -> Unit)?,
) {
    val any = stringResource(R.string.filter_any)
    val sortLabels = mapOf(
        "popularity.desc" to stringResource(R.string.filter_sort_popular),
        "vote_average.desc" to stringResource(R.string.filter_sort_rating),
        "primary_release_date.desc" to stringResource(R.string.filter_sort_newest),
    )
    val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    Column(real(modifier).fillMaxWidth().padding(vertical = 4.dp)) {
        ChoiceRow(listOf<TmdbGenre?>(null).plus(genres).map { it to (it?.name ?: any) }, genres.firstOrNull { it.id == selected?.id }) {
            if (enabled) onGenre(it)
        }
        ChoiceRow(sortOptions.map { it to (sortLabels[it] ?: it) }, sortBy) { if (enabled) onSortBy(it) }
        ChoiceRow(listOf<Int?>(null, thisYear, thisYear - 1, thisYear - 2).map { it to (it?.toString() ?: any) }, year) {
            if (enabled) onYear(it)
        }
        ToggleRowContent(stringResource(R.string.filter_include_adult), includeAdult, { if (enabled) onIncludeAdult(!includeAdult) }, null)
        trailing?.invoke()
    }
}

object UiComponentsKt {
    /**
     * The discover filter bar (GenreFilterBarContent) as the Java genre sections call it: bit 9 of
     * defaults leaves the modifier out, bit 11 the sort orders (TMDB's popularity, rating and
     * newest), bit 12 the trailing content.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GenreFilterBar(
        genres: List<*>, selected: TmdbGenre?, sortBy: String, year: Int?, includeAdult: Boolean,
        onGenre: Function1<*, *>, onSortBy: Function1<*, *>, onYear: Function1<*, *>, onIncludeAdult: Function1<*, *>,
        modifier: Modifier?, enabled: Boolean, sortOptions: List<*>?, trailing: Function2<*, *, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val options = (sortOptions ?: listOf("popularity.desc", "vote_average.desc", "primary_release_date.desc")) as List<String>
        ComposerKt.call(composer) {
            GenreFilterBarContent(
                genres as List<TmdbGenre>, selected, sortBy, year, includeAdult,
                { (onGenre as (Any?) -> Any?)(it) }, { (onSortBy as (Any?) -> Any?)(it) },
                { (onYear as (Any?) -> Any?)(it) }, { (onIncludeAdult as (Any?) -> Any?)(it) },
                modifier, enabled, options, trailing?.let { it as @Composable () -> Unit },
            )
        }
    }

    /** The discover filter bar under the name its restart lambda (app.core.GenreListContent) calls it by. */
    @JvmStatic
    fun GenreList(
        genres: List<*>, selected: TmdbGenre?, sortBy: String, year: Int?, includeAdult: Boolean,
        onGenre: Function1<*, *>, onSortBy: Function1<*, *>, onYear: Function1<*, *>, onIncludeAdult: Function1<*, *>,
        modifier: Modifier?, enabled: Boolean, sortOptions: List<*>?, trailing: Function2<*, *, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = GenreFilterBar(genres, selected, sortBy, year, includeAdult, onGenre, onSortBy, onYear, onIncludeAdult,
        modifier, enabled, sortOptions, trailing, composer, changed, changed1, defaults)

    /** A picker row: its icon, then its title in textColor with the subtitle below; a click runs onClick. */
    @JvmStatic
    fun settingRow(icon: d2.f_2, title: String, subtitle: String, textColor: Long, onClick: Function0<*>, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon.real, null, Modifier.size(24.dp), tint = Color(textColor.toULong()))
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(title, color = Color(textColor.toULong()))
                    Text(subtitle, color = AppTheme.colors.textSecondary)
                }
            }
        }
    }

    /** A switch row: its text (with the secondary text below it, when given) beside a switch showing checked. */
    @JvmStatic
    fun ToggleOption(
        checked: Boolean, onClick: Function0<*>, modifier: Modifier?, text: String, secondaryText: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val label = if (secondaryText.isNullOrEmpty()) text else text + "\n" + secondaryText
        ComposerKt.call(composer) { ToggleRowContent(label, checked, { onClick.invoke() }, modifier) }
    }

    @JvmStatic
    fun MediaCard(
        title: String?, imageUrl: String?, onClick: Function0<*>, modifier: Modifier?, rating: Any?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: ContentScale?, placeholder: Painter?, progress: Float, marked: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, focus: v1.x_2?, selected: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            MediaCardContent(title, imageUrl, { onClick() }, modifier, rating, subtitle, onLongClick?.let { { it() } }, contentScale,
                placeholder, progress, marked, inProgress, favourite, aspectRatio, focus, selected, onFocused?.let { { it() } })
        }
    }

    /**
     * A movie's card: the media card with the poster, TMDB's average as the rating and the scale
     * and placeholder given; a description, when given, joins the subtitle line.
     */
    @JvmStatic
    fun MovieCard(
        title: String?, imageUrl: String?, onClick: Function0<*>, modifier: Modifier?, rating: Double?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: ContentScale?, placeholder: Painter?, progress: Float, marked: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, description: String?, selected: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val line = listOfNotNull(subtitle, description).joinToString(" \u2022 ").ifEmpty { null }
        MediaCard(title, imageUrl, onClick, modifier, rating, line, onLongClick, contentScale, placeholder, progress, marked,
            inProgress, favourite, aspectRatio, null, selected, onFocused, composer, changed, changed1, defaults)
    }

    /** A row of a label over its detail with trailing content (a composable slot); selected frames it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabeledRow(label: String, detail: String?, selected: Boolean, trailing: Function2<*, *, *>?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) { LabeledRowContent(label, detail, selected, trailing as Function2<Any?, Any?, Any?>?, { onClick() }) }
    }

    /** The media card under the name that the game cards and the TV page's show rows call it by. */
    @JvmStatic
    fun mediaCard(
        title: String?, imageUrl: String?, onClick: Function0<*>, modifier: Modifier?, rating: Any?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: ContentScale?, placeholder: Painter?, progress: Float, marked: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, focus: v1.x_2?, selected: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MediaCard(title, imageUrl, onClick, modifier, rating, subtitle, onLongClick, contentScale, placeholder, progress, marked,
        inProgress, favourite, aspectRatio, focus, selected, onFocused, composer, changed, changed1, defaults)

    /** The media card under the name that the favourite game rows call it by. */
    @JvmStatic
    fun MediaListItem(
        title: String?, imageUrl: String?, onClick: Function0<*>, modifier: Modifier?, rating: Any?, subtitle: String?,
        onLongClick: Function0<*>?, contentScale: ContentScale?, placeholder: Painter?, progress: Float, marked: Boolean,
        inProgress: Boolean, favourite: Boolean, aspectRatio: Float, focus: v1.x_2?, selected: Boolean, onFocused: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MediaCard(title, imageUrl, onClick, modifier, rating, subtitle, onLongClick, contentScale, placeholder, progress, marked,
        inProgress, favourite, aspectRatio, focus, selected, onFocused, composer, changed, changed1, defaults)

    /** A type label ("movie", "tv", "anime", ...) in the app's language, or null for one it has no name for. */
    @JvmStatic
    fun localizeLabel(label: String, composer: Composer): String? = ComposerKt.value(composer) {
        val context = LocalContext.current
        val id = context.resources.getIdentifier("search_type_" + label.lowercase(), "string", context.packageName)
        if (id == 0) null else context.getString(id)
    }

    @JvmStatic
    fun SectionCaption(title: String, modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { SectionCaptionContent(title, modifier) }
    }

    @JvmStatic
    fun TitleSubtitleCard(title: String, subtitle: String, contentDescription: String?, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { TitleSubtitleCardContent(title, subtitle, contentDescription, modifier, enabled) }
    }

    @JvmStatic
    fun LabeledIconRow(title: String, icon: d2.f_2, modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { LabeledIconRowContent(title, icon.real, modifier) }
    }

    /** content in a box that acts on a click while enabled. */
    @JvmStatic
    fun ClickableContainer(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            Box(real(modifier).clickable(enabled) { onClick() }) { content.invoke(runtime.ComposerHandle.of(currentComposer), 0) }
        }
    }

    /** A row of a text and three actions: app.ref.AuthApi.ActionButtons under its other name. */
    @JvmStatic
    fun ActionButtonRow(text: String, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, composer: Composer, changed: Int) =
        app.ref.AuthApi.ActionButtons(text, onFirst, onSecond, onThird, composer, changed)

    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { LoadingIndicatorContent(modifier) }
    }

    /** LoadingIndicator under the name app.playback.TaskRunner calls. */
    @JvmStatic
    fun LoadingContent(modifier: Modifier?, composer: Composer, changed: Int) = LoadingIndicator(modifier, composer, changed)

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

    /** The profile picker: the title, then the profiles; onSelect gets the one clicked. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProfileSelector(title: String, profiles: List<*>, selected: app.profile.Profile?, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val select = onSelect as Function1<Any?, Any?>
        ComposerKt.call(composer) { ProfileSelectorContent(title, profiles as List<app.profile.Profile>, selected, { select(it) }, modifier) }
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

    /**
     * A search screen's slots where the skin's layout for the screen (its key, "search") places
     * them: the search bar, the filters and the results. Gives false, drawing nothing, when the skin
     * has no custom layout for it, and the screen stacks its slots itself.
     */
    @JvmStatic
    fun renderSearchScaffold(
        screen: String, searchBar: k1.o_2, filters: k1.o_2, content: k1.o_2, composer: Composer, changed: Int, defaults: Int,
    ): Boolean = ComposerKt.value(composer) {
        val layout = AppTheme.layouts?.screens?.get(screen)
        if (layout == null || !layout.isCustom) return@value false
        Box(Modifier.fillMaxSize()) {
            for ((name, slot) in listOf("search" to searchBar, "filters" to filters, "body" to content)) {
                val place = layout.sections[name] ?: continue
                @Suppress("UNCHECKED_CAST")
                components.PlacedSection(place, null) { (slot as @Composable () -> Unit)() }
            }
        }
        true
    }

    /**
     * The music filters (GenreScreen): the source's name, which selects it again and reloads its
     * genres; a chip per genre of the source, the selected one marked; and the sections, charts or
     * the last search (with its number of results).
     */
    @JvmStatic
    fun GenreContent(
        source: String, onSourceChange: Function1<*, *>, genre: MusicGenre?, onGenreChange: Function1<*, *>, section: String,
        genres: List<*>, onSectionChange: Function1<*, *>, onSearch: Function1<*, *>?, searchResults: List<*>,
        composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val selectSource = onSourceChange as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST") val selectGenre = onGenreChange as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST") val selectSection = onSectionChange as (Any?) -> Any?
        ComposerKt.call(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
                Text(source, Modifier.clickable { selectSource(source) }.padding(4.dp), color = AppTheme.colors.textPrimary)
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    for (item in genres.filterIsInstance<MusicGenre>()) {
                        val selected = item.id == genre?.id
                        Text(
                            item.name, Modifier.clickable { selectGenre(item) }.padding(horizontal = 10.dp, vertical = 6.dp),
                            color = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                        )
                    }
                }
                Row {
                    for (name in listOf("charts", "search")) {
                        val label = if (name == "search") "$name (${searchResults.size})" else name
                        Text(
                            label, Modifier.clickable { selectSection(name) }.padding(horizontal = 10.dp, vertical = 6.dp),
                            color = if (name == section) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                        )
                    }
                }
            }
        }
    }
}
