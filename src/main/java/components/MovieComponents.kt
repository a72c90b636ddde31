/*
 * The parts of the movie screens: the loading screen, a movie's card, the filter bar (sections,
 * genres, sort order and the discover filters), the hero header, the screen's title bar, and the
 * placement of sections where the skin gives its own layout of a screen.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.anime.provider.TmdbRepository
import app.coroutine2.MediaViewModel
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbMovie
import java.util.Calendar
import layout.Placement
import layout.ScreenLayout

/** A spinner in the middle of the screen. */
@Composable
fun LoadingScreen(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.accent)
    }
}

/** A movie's card: poster, title, year and rating, how far it was watched, and the saved mark. */
@Composable
fun MovieCard(
    movie: TmdbMovie,
    progress: Float?,
    saved: Boolean,
    focusKey: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocused: () -> Unit,
) {
    val rating = movie.voteAverage?.takeIf { it > 0.0 }?.let { String.format(java.util.Locale.US, "%.1f", it) }
    UiComponentsKt.MediaCard(
        movie.title, TmdbRepository.posterUrl(focusKey, movie.posterPath), onClick, null, rating, movie.year,
        onLongClick, null, null, progress ?: 0f, false, (progress ?: 0f) > 0f, saved, 0f, null, false, onFocused,
        currentComposer, 0, 0, 0,
    )
}

/** A row of choices, the chosen one marked. */
@Composable
fun <T> ChoiceRow(choices: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentPaddingStart),
    ) {
        items(choices) { (value, label) ->
            FilterChip(selected = value == selected, onClick = { onSelect(value) }, label = { Text(label) })
        }
    }
}

/**
 * The list's sections and genres (the sections are the pseudo-genres -1 upcoming and -2 now
 * playing), its sort order and the discover filters; each choice reloads the list. A failed
 * load shows its error with a retry.
 */
@Composable
fun MovieFilterBar(
    viewModel: MediaViewModel,
    genre: TmdbGenre?,
    sortOrder: String,
    error: String?,
    releaseYear: Int?,
    minRating: Double?,
    language: String?,
) {
    val genres by viewModel.genres.collectAsState()
    val any = stringResource(R.string.filter_any)
    val sections = listOf(
        null to stringResource(R.string.filter_popular),
        TmdbGenre(-1, stringResource(R.string.filter_upcoming)) to stringResource(R.string.filter_upcoming),
        TmdbGenre(-2, stringResource(R.string.filter_now_playing)) to stringResource(R.string.filter_now_playing),
    ) + genres.map { it to (it.name ?: "") }
    val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ChoiceRow(sections, genre?.id?.let { id -> sections.firstOrNull { it.first?.id == id }?.first }) {
            viewModel.mutableGenre.value = it
            viewModel.refresh()
        }
        ChoiceRow(
            listOf(
                "popularity.desc" to stringResource(R.string.filter_sort_popular),
                "vote_average.desc" to stringResource(R.string.filter_sort_rating),
                "primary_release_date.desc" to stringResource(R.string.filter_sort_newest),
            ),
            sortOrder,
        ) {
            viewModel.mutableSortOrder.value = it
            viewModel.refresh()
        }
        ChoiceRow(listOf<Int?>(null, thisYear, thisYear - 1, thisYear - 2).map { it to (it?.toString() ?: any) }, releaseYear) {
            viewModel.mutableReleaseYear.value = it
            viewModel.refresh()
        }
        ChoiceRow(listOf<Double?>(null, 6.0, 7.0, 8.0).map { it to (it?.let { r -> "${r.toInt()}+" } ?: any) }, minRating) {
            viewModel.mutableMinRating.value = it
            viewModel.refresh()
        }
        ChoiceRow(listOf<String?>(null, "en", "fr", "ja", "ko").map { it to (it ?: any) }, language) {
            viewModel.mutableLanguage.value = it
            viewModel.refresh()
        }
        if (error != null) {
            Row(Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart), verticalAlignment = Alignment.CenterVertically) {
                Text(error, color = AppTheme.colors.error, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.refresh() }) { Text(stringResource(R.string.action_retry)) }
            }
        }
    }
}

/** The focused movie over its backdrop: title, year and rating, overview; a click opens it. */
@Composable
fun MovieHeroHeader(viewModel: MediaViewModel, movie: TmdbMovie?, subtitle: String, onMovieClick: (Int) -> Unit) {
    Box(Modifier.fillMaxWidth().height(AppTheme.fontSettings.heroHeight.dp / 2)) {
        backdrop.BackdropImage(TmdbRepository.posterUrl(viewModel.movies, movie?.backdropPath), null)
        if (movie != null) {
            Column(Modifier.align(Alignment.BottomStart).padding(AppTheme.dimens.contentPaddingStart)) {
                TextButton(onClick = { onMovieClick(movie.id) }) {
                    Text(movie.title ?: "", color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineMedium)
                }
                Text(subtitle, color = AppTheme.colors.textSecondary)
                Text(movie.overview ?: "", color = AppTheme.colors.textSecondary, maxLines = 3)
            }
        }
    }
}

/** The screen's title, smaller where a hero sits above it. */
@Composable
fun ScreenTitleBar(compact: Boolean) {
    Text(
        stringResource(R.string.nav_movies),
        Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart, vertical = if (compact) 4.dp else 12.dp),
        color = AppTheme.colors.textPrimary,
        style = if (compact) MaterialTheme.typography.titleMedium else MaterialTheme.typography.headlineSmall,
    )
}

/** A section at its place on the screen. */
@Composable
fun PlacedSection(placement: Placement, modifier: Modifier?, content: @Composable () -> Unit) {
    var m = (modifier ?: Modifier).offset(placement.x, placement.y)
    placement.width?.let { m = m.width(it) }
    placement.height?.let { m = m.height(it) }
    Box(m) { content() }
}

/** Where each of the movie screen's sections sits by default. */
data class DefaultPlacements(val hero: Placement, val title: Placement, val filters: Placement, val grid: Placement)

/** Where the movie screen's sections sit when the skin's layout places none of them itself. */
fun defaultPlacements(hero: Boolean, filtersHeight: Dp, gridHeight: Dp, compact: Boolean): DefaultPlacements {
    val heroHeight = if (hero) AppTheme.fontSettings.heroHeight.dp / 2 else 0.dp
    val titleHeight = if (compact) 32.dp else 56.dp
    return DefaultPlacements(
        hero = Placement(0.dp, 0.dp, null, heroHeight),
        title = Placement(0.dp, heroHeight),
        filters = Placement(0.dp, heroHeight + titleHeight),
        grid = Placement(0.dp, heroHeight + titleHeight + filtersHeight, null, gridHeight),
    )
}

/**
 * The movie screen's sections where the skin's layout places them (the hero, the divider and the
 * filters at their places, else stacked from the top; the grid below them).
 */
@Composable
fun CustomScreenLayout(
    layout: ScreenLayout,
    inset: Dp,
    gridTop: Dp,
    showHero: Boolean,
    header: @Composable () -> Unit,
    divider: @Composable () -> Unit,
    filters: @Composable () -> Unit,
    grid: @Composable (Dp) -> Unit,
) {
    Box(Modifier.fillMaxSize().padding(horizontal = inset)) {
        if (showHero) PlacedSection(layout.hero ?: Placement(0.dp, 0.dp), null) { header() }
        PlacedSection(layout.filters ?: Placement(0.dp, 0.dp), null) { Column { filters(); divider() } }
        val place = layout.grid
        if (place != null) PlacedSection(place, null) { grid(0.dp) } else grid(gridTop)
    }
}

/**
 * A detail screen's sections where the skin's layout for the screen places them, by section name
 * (header, info, actions, credits, secondary, cast, extra, related). Gives false, drawing nothing,
 * when the skin has no custom layout for the screen.
 */
@Composable
fun CustomDetailLayout(
    screen: String,
    header: @Composable () -> Unit,
    info: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    credits: @Composable () -> Unit,
    secondary: @Composable () -> Unit,
    cast: (@Composable () -> Unit)?,
    extra: (@Composable () -> Unit)?,
    related: (@Composable () -> Unit)?,
): Boolean {
    val layout = AppTheme.layouts?.screens?.get(screen)
    if (layout == null || !layout.isCustom) return false
    val sections = listOf("header" to header, "info" to info, "actions" to actions, "credits" to credits, "secondary" to secondary, "cast" to cast, "extra" to extra, "related" to related)
    Box(Modifier.fillMaxSize()) {
        for ((name, section) in sections) {
            val place = layout.sections[name] ?: continue
            if (section != null) PlacedSection(place, null) { section() }
        }
    }
    return true
}
