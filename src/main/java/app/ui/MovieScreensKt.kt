/*
 * Renders the movie screens of a TV-style Compose UI: a detail page for one movie, a browsable
 * movie list, and two small focus-aware building blocks they share. PersonCard and ActionChip draw
 * a theme focus border from their own interaction source, so D-pad or keyboard focus stays visible
 * without a ripple. MovieDetailScreen asks MediaViewModel to load a movie whenever the id changes
 * and clears it when leaving. It builds every section as a composable lambda that either a theme's
 * CustomDetailLayout places or a default scrolling column stacks. MoviesScreen collects list,
 * filter and paging state from the same view model, reports the last visible grid index for
 * paging, and chooses one of three layouts from the active theme style, with MovieCarouselSection
 * drawing the items.
 */
@file:JvmName("MovieScreensKt")

package app.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import backdrop.BackdropImage
import carousel.MovieCarousel
import coil.compose.AsyncImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbMovie
import components.CustomDetailLayout
import components.CustomScreenLayout
import components.LoadingScreen
import components.MovieCard
import components.MovieFilterBar
import components.MovieHeroHeader
import components.PlacedSection
import components.ScreenTitleBar
import components.defaultPlacements
import kotlinx.coroutines.launch
import layout.forScreen
import androidx.lifecycle.viewmodel.compose.viewModel as koinViewModel
import app.anime.provider.TmdbRepository
import app.theme.AppTheme
import theme.LocalCardMetrics
import app.theme.ThemeStyle
import app.coroutine2.MediaViewModel
import java.util.Locale

/**
 * Draws an 80 dp tile: a circular cropped image above two single-line captions. MovieDetailScreen
 * uses it for both cast members and related movies. Clicks produce no ripple (indication is null),
 * so the focus border is the only visual feedback. The border is drawn before the clip, and the 4
 * dp padding comes last, which insets the content inside the border.
 */
@Composable
fun PersonCard(name: String, subtitle: String, imageUrl: String, onClick: () -> Unit) {
    // The same remembered source is given to clickable and focusable, so the focus state collected
    // from it tracks this element's own focus across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    Column(
        modifier = Modifier
            .width(80.dp)
            .border(2.dp, if (focused) AppTheme.colors.focusBorder else Color.Transparent, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .focusable(interactionSource = interactionSource)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Crop scaling fills the whole 60 dp circle whatever the image's aspect ratio.
        AsyncImage(
            model = imageUrl,
            contentDescription = name,
            modifier = Modifier.size(60.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(4.dp))
        // One line with an ellipsis keeps every tile the same height, so the tiles in a LazyRow
        // line up.
        Text(
            text = name,
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = subtitle,
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Rounded icon-and-label button used on the detail screen. When selected is true, the icon takes
 * the focus colour and clicks are swallowed inside the click lambda. The chip stays focusable, so
 * it can still be reached with the D-pad but does nothing when pressed.
 */
@Composable
fun ActionChip(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // The clip comes before the border here, and the Surface shape repeats the same 8 dp corners,
    // so the background, border and clip all share one outline.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(2.dp, if (focused) AppTheme.colors.focusBorder else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = { if (!selected) onClick() })
            .focusable(interactionSource = interactionSource),
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description is set because the label text next to the icon already
            // describes the chip.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (selected) AppTheme.colors.focusBorder else AppTheme.colors.textPrimary,
            )
            Spacer(Modifier.width(6.dp))
            Text(text = label, color = AppTheme.colors.textPrimary)
        }
    }
}

/**
 * ActionChip as the Java screens call it (the detail pages' watch and favourite options): the
 * label, icon, click and modifier, then the selection, which bit 4 of defaults leaves off.
 */
fun SelectableOption(
    label: String, icon: d2.f_2, onClick: Function0<*>, modifier: Modifier?, selected: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    app.coroutine.ComposerKt.call(composer) {
        ActionChip(label, icon.real, { onClick() }, modifier?.let { q1.r_2.real(it) } ?: Modifier, defaults and 16 == 0 && selected)
    }
}

/**
 * MovieCarouselSection as the Java sections call it (PlatformSectionLambda), with the grid state
 * under its renamed type.
 */
@Suppress("UNCHECKED_CAST")
fun MovieCarouselSection(
    items: List<*>, isLoadingMore: Boolean, gridState: e0.z_2, progressById: Map<*, *>, savedIds: Set<*>,
    onItemClick: Function1<*, *>, onItemLongClick: Function1<*, *>, onItemFocused: Function1<*, *>, selectedKey: String,
    onLoadMore: Function0<*>, enableCarousel: Boolean, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    val click = onItemClick as (TmdbMovie) -> Unit
    val longClick = onItemLongClick as (TmdbMovie) -> Unit
    val focused = onItemFocused as (TmdbMovie) -> Unit
    app.coroutine.ComposerKt.call(composer) {
        MovieCarouselSection(items as List<TmdbMovie>, isLoadingMore, gridState.state, progressById as Map<Int, Float>,
            savedIds as Set<Int>, click, longClick, focused, selectedKey, { onLoadMore() }, enableCarousel)
    }
}

/**
 * Detail page for one movie. Data flows from the view model's StateFlows, and navigation happens
 * only through the callback parameters. It shows a loading screen until detail is available, then
 * composes sections, each defined once as a lambda so the custom and default layouts render
 * identical content.
 */
@Composable
fun MovieDetailScreen(
    movieId: Int,
    onBack: () -> Unit,
    onPlay: (Int) -> Unit,
    onOpenCast: (Int) -> Unit,
    onOpenGenre: (Int, String, Boolean) -> Unit,
    onOpenCrew: (Int, String, Boolean) -> Unit,
    onOpenRelated: (Int, String, Boolean) -> Unit,
    onOpenReviews: (Int, String) -> Unit,
    viewModel: MediaViewModel,
) {
    val detail by viewModel.detail.collectAsState()
    val inWatchlist by viewModel.isSaved.collectAsState()
    val isFavorite by viewModel.isFavorite.collectAsState()
    val favourites by viewModel.favoriteIds.collectAsState()
    // The playback key is built from the id, so movieId 42 observes "movie_42". It starts as false
    // until the flow emits.
    val resolving by viewModel.playback.isPlaying("movie_$movieId").collectAsState(initial = false)
    val context = LocalContext.current
    val isRefreshing by viewModel.mutableIsSaved.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on movieId, so a different id reruns loadMovie, while recomposing with the same id
    // does not reload.
    LaunchedEffect(movieId) {
        viewModel.loadMovie(movieId)
    }
    // Keyed on Unit, so clearDetail runs once, when the screen leaves composition, and not when
    // movieId changes.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearDetail() }
    }
    // Copied into a plain local because a delegated property cannot be smart-cast; after the null
    // check below, every lambda can use localDetail as non-null.
    val localDetail = detail
    // While inWatchlist is true or no detail has arrived, only the loading screen is composed, and
    // the early return skips everything below.
    if (inWatchlist || localDetail == null) {
        LoadingScreen(null)
        return
    }
    // US certification, falling back to a "not rated" label
    val rating = localDetail.releaseDates?.results
        ?.firstOrNull { it.iso31661 == "US" }
        ?.releaseDates?.firstOrNull { !it.certification.isNullOrEmpty() }
        ?.certification
        ?: stringResource(R.string.detail_not_rated)
    // Picks the first crew entry whose job is exactly "Director". If there is none, the credits
    // section renders nothing.
    val director = localDetail.credits?.crew?.firstOrNull { it.job == "Director" }
    // The fallback title is also what the trailer chip label and the secondary chips display when
    // the movie has no title.
    val title = localDetail.title ?: stringResource(R.string.detail_movie_fallback)
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the coroutine that the trailer click launches.
    val trailerTitle = stringResource(R.string.detail_trailer_title, title)
    val trailerUnavail = stringResource(R.string.detail_trailer_unavailable)

    val backButton: @Composable () -> Unit = {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.textPrimary)
        }
    }
    // The poster is 140 dp wide. In the default layout it sits left of the info column.
    val header: @Composable () -> Unit = {
        AsyncImage(
            model = TmdbRepository.posterUrl(viewModel.movies, localDetail.posterPath),
            contentDescription = localDetail.title,
            modifier = Modifier.width(140.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
    }
    val info: @Composable () -> Unit = {
        Text(text = title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
        localDetail.overview?.let {
            Text(text = it, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
    // Shows the rating line, then the trailer chip and the favourite chip (the profile's favourites,
    // its watchlist rows). A small spinner sits beside the chips while isFavorite is true.
    val actions: @Composable () -> Unit = {
        Text(text = rating, color = AppTheme.colors.textSecondary)
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            ActionChip(
                label = trailerTitle,
                icon = Icons.Filled.PlayArrow,
                onClick = {
                    coroutineScope.launch {
                        // fetchTrailerKey suspends, which is why it runs in the composition's
                        // coroutine scope. Because that scope is cancelled when the screen leaves,
                        // a pending lookup is dropped. A non-null key goes to onOpenReviews
                        // together with movieId; null shows a short toast.
                        val trailerKey = viewModel.fetchTrailerKey(movieId)
                        if (trailerKey != null) {
                            onOpenReviews(movieId, trailerKey)
                        } else {
                            Toast.makeText(context, trailerUnavail, Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                selected = movieId in isRefreshing,
            )
            val favourite = movieId in favourites
            ActionChip(
                label = stringResource(if (favourite) R.string.detail_unfavourite else R.string.detail_favourite),
                icon = if (favourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                onClick = { viewModel.toggleFavourite(localDetail) },
            )
            if (isFavorite) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            }
        }
    }
    // Two chips, both labelled with the title. The first shows Check when resolving is true and
    // Add otherwise. Both forward movieId, title and the current resolving value to their
    // callbacks.
    val secondary: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionChip(
                label = title,
                icon = if (resolving) Icons.Filled.Check else Icons.Filled.Add,
                onClick = { onOpenCrew(movieId, title, resolving) },
            )
            ActionChip(
                label = title,
                icon = Icons.Filled.PlayArrow,
                onClick = { onOpenRelated(movieId, title, resolving) },
            )
        }
    }
    val credits: @Composable () -> Unit = {
        director?.let {
            // A director with a null name renders as an empty text rather than being skipped.
            Text(text = it.name ?: "", color = AppTheme.colors.textSecondary)
        }
    }
    // At most the first 15 cast members are shown. An empty or missing list yields a null lambda,
    // so both layouts omit the section entirely.
    val cast = localDetail.credits?.cast?.take(15) ?: emptyList()
    val castRow: (@Composable () -> Unit)? = if (cast.isEmpty()) {
        null
    } else {
        {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(cast) { member ->
                    PersonCard(
                        name = member.name ?: "",
                        subtitle = member.character ?: "",
                        imageUrl = TmdbRepository.posterUrl(viewModel.movies, member.profilePath),
                        onClick = { onOpenCast(member.id) },
                    )
                }
            }
        }
    }
    // At most 15 similar movies, reusing PersonCard. The subtitle is the first four characters of
    // releaseDate, so "2019-05-24" becomes "2019". Tapping one calls onPlay with that movie's id.
    val relatedMovies = localDetail.similar?.results?.take(15) ?: emptyList()
    val relatedRow: (@Composable () -> Unit)? = if (relatedMovies.isEmpty()) {
        null
    } else {
        {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(relatedMovies) { movie ->
                    PersonCard(
                        name = movie.title ?: "",
                        subtitle = movie.releaseDate?.take(4) ?: "",
                        imageUrl = TmdbRepository.posterUrl(viewModel.movies, movie.posterPath),
                        onClick = { onPlay(movie.id) },
                    )
                }
            }
        }
    }

    // Layered back to front: the full-screen backdrop, a gradient scrim, then the content.
    Box(modifier = Modifier.fillMaxSize()) {
        AsyncImage(
            model = TmdbRepository.posterUrl(viewModel.movies, localDetail.backdropPath),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The scrim's alpha rises from 0.45 at the top through 0.55, 0.88 and 0.97 to opaque at
        // the bottom, so the lower sections read over the backdrop while its top stays visible.
        Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    0.0f to AppTheme.colors.background.copy(alpha = 0.45f),
                    0.35f to AppTheme.colors.background.copy(alpha = 0.55f),
                    0.62f to AppTheme.colors.background.copy(alpha = 0.88f),
                    0.8f to AppTheme.colors.background.copy(alpha = 0.97f),
                    1.0f to AppTheme.colors.background,
                )
            )
        )
        // A theme may provide its own arrangement of the detail sections
        val customLayout = CustomDetailLayout(
            "movie_detail", header, info, actions, credits, secondary, castRow, null, relatedRow,
        )
        // A true result means the theme layout has already placed the sections, so only the back
        // button is drawn, pinned top-start over them.
        if (customLayout) {
            Box(modifier = Modifier.align(Alignment.TopStart)) {
                backButton()
            }
        } else {
            // Default layout is one vertically scrolling column: back button, poster with info and
            // actions, secondary chips, director, cast row, related row, then a bottom margin.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                backButton()
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.contentPaddingStart,
                        end = AppTheme.dimens.contentPaddingEnd,
                    )
                ) {
                    header()
                    Spacer(Modifier.width(16.dp))
                    // weight(1f) gives the text column whatever width remains after the 140 dp
                    // poster and the 16 dp gap.
                    Column(modifier = Modifier.weight(1f)) {
                        info()
                        actions()
                    }
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = AppTheme.dimens.contentPaddingStart,
                        end = AppTheme.dimens.contentPaddingEnd,
                    )
                ) {
                    secondary()
                }
                Spacer(Modifier.height(16.dp))
                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = AppTheme.dimens.contentPaddingStart,
                        end = AppTheme.dimens.contentPaddingEnd,
                    )
                ) {
                    credits()
                }
                // The spacer sits inside the check, so a missing section leaves no extra gap.
                if (castRow != null) {
                    Spacer(Modifier.height(16.dp))
                    Box(
                        modifier = Modifier.padding(
                            start = AppTheme.dimens.contentPaddingStart,
                            end = AppTheme.dimens.contentPaddingEnd,
                        )
                    ) {
                        castRow()
                    }
                }
                if (relatedRow != null) {
                    Spacer(Modifier.height(16.dp))
                    Box(
                        modifier = Modifier.padding(
                            start = AppTheme.dimens.contentPaddingStart,
                            end = AppTheme.dimens.contentPaddingEnd,
                        )
                    ) {
                        relatedRow()
                    }
                }
                // Trailing space so the last row can scroll clear of the screen edge.
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Draws a movie list either as a horizontal MovieCarousel (enableCarousel true) or as an adaptive
 * vertical grid. Each card receives its progress looked up by movie id, whether its id is in
 * savedIds, and selectedKey as its focus key. Click, long-click and focus events are forwarded
 * with the movie.
 */
@Composable
fun MovieCarouselSection(
    items: List<TmdbMovie>,
    isLoadingMore: Boolean,
    gridState: LazyGridState,
    progressById: Map<Int, Float>,
    savedIds: Set<Int>,
    onItemClick: (TmdbMovie) -> Unit,
    onItemLongClick: (TmdbMovie) -> Unit,
    onItemFocused: (TmdbMovie) -> Unit,
    selectedKey: String,
    onLoadMore: () -> Unit,
    enableCarousel: Boolean,
) {
    // The card width from LocalCardMetrics sets the grid's minimum column width.
    val cardWidth = LocalCardMetrics.current.cardWidth
    // One item builder shared by both presentations, so carousel and grid cards behave
    // identically.
    val itemContent: @Composable (TmdbMovie) -> Unit = { media ->
        MovieCard(
            movie = media,
            progress = progressById[media.id],
            saved = media.id in savedIds,
            focusKey = selectedKey,
            onClick = { onItemClick(media) },
            onLongClick = { onItemLongClick(media) },
            onFocused = { onItemFocused(media) },
        )
    }
    if (enableCarousel) {
        // Items are keyed by movie id, and reaching the end of the carousel calls onLoadMore.
        MovieCarousel(
            items = items,
            key = { movie: TmdbMovie -> movie.id },
            contentPadding = AppTheme.dimens.carouselPadding,
            height = AppTheme.dimens.carouselHeight,
            onEndReached = onLoadMore,
        ) { media ->
            itemContent(media)
        }
    } else {
        // Adaptive columns fit as many cells as the width allows. For example, with a 200 dp
        // cardWidth, 1000 dp of width and 12 dp padding on each side, (976 + 8) / (200 + 8) gives
        // 4 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(if (enableCarousel) cardWidth * 0.95f else cardWidth),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = if (enableCarousel) {
                PaddingValues(start = 72.dp, end = 40.dp, bottom = 24.dp)
            } else {
                PaddingValues(12.dp)
            },
            verticalArrangement = Arrangement.spacedBy(if (enableCarousel) 14.dp else 8.dp),
            horizontalArrangement = Arrangement.spacedBy(if (enableCarousel) 10.dp else 8.dp),
        ) {
            // Cards are built by index from the list, so the cell order follows items.
            items(items.size) { index -> itemContent(items[index]) }
            // While more items are loading, one extra cell spanning the full line holds a centred
            // spinner, placing it below the last row instead of in a column.
            if (isLoadingMore) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * Movie browsing screen. It collects list, paging and filter state from MediaViewModel, tracks
 * which movie is focused for the hero text, and picks a layout from the theme: a CFLIX-family path
 * that returns early, or a path that is either the Arctic Zephyr style or the plain grid style.
 * Each path may hand its sections to a theme-defined layout instead of the default column.
 */
@Composable
fun MoviesScreen(onMovieClick: (Int) -> Unit, viewModel: MediaViewModel = koinViewModel()) {
    val movies by viewModel.movies.collectAsStateWithLifecycle()
    val isAdmin by viewModel.genre.collectAsStateWithLifecycle()
    // account holds refreshing and is used below as the gate for the loading screen;
    // currentAccount holds loadingMore and drives the grid spinner in the non-CFLIX path.
    val account by viewModel.refreshing.collectAsStateWithLifecycle()
    val currentAccount by viewModel.loadingMore.collectAsStateWithLifecycle()
    val snackbarHostState by viewModel.refreshing.collectAsStateWithLifecycle()
    val scope by viewModel.sortOrder.collectAsStateWithLifecycle()
    val context by viewModel.error.collectAsStateWithLifecycle()
    val releaseYear by viewModel.releaseYear.collectAsStateWithLifecycle()
    val minRating by viewModel.minRating.collectAsStateWithLifecycle()
    val language by viewModel.language.collectAsStateWithLifecycle()
    val progressById by viewModel.progressById.collectAsStateWithLifecycle()
    val savedIds by viewModel.mutableIsSaved.collectAsStateWithLifecycle()
    val gridState = rememberLazyGridState()
    // snapshotFlow emits whenever the index of the last visible grid item changes, or 0 before
    // anything is laid out. movies is read through its state on each emission, so the size sent
    // with the index is the current one.
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisible -> viewModel.onLastVisibleItem(lastVisible, movies.size) }
    }
    val isArcticZephyr = AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR
    // Updated by each card's focus callback. Until a card gains focus, the hero shows the first
    // movie, and nothing when the list is empty.
    var focusedMovie by remember { mutableStateOf<TmdbMovie?>(null) }
    val value = focusedMovie ?: movies.firstOrNull()
    // Example: releaseDate "2021-07-30" with voteAverage 7.84 gives year "2021" and rating "7.8",
    // so the subtitle is "2021 • 7.8". A zero average drops the rating, leaving "2021". Locale.US
    // keeps a dot as the decimal separator.
    val year = value?.releaseDate?.take(4)
    val rating = value?.voteAverage
        ?.takeIf { it > 0.0 }
        ?.let { String.format(Locale.US, "%.1f", it) }
    val subtitle = listOfNotNull(year, rating).joinToString(" \u2022 ")

    // CFLIX-family themes get a hero header, a filter bar and a carousel, then return before the
    // other layouts are composed.
    if (AppTheme.style == ThemeStyle.CFLIX) {
        val header: @Composable () -> Unit = {
            MovieHeroHeader(viewModel = viewModel, movie = value, subtitle = subtitle, onMovieClick = onMovieClick)
        }
        val filters: @Composable () -> Unit = {
            MovieFilterBar(viewModel, isAdmin, scope, context, releaseYear, minRating, language)
        }
        val divider: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        // The grid takes its top padding as a parameter, so CustomScreenLayout can supply its own
        // offset; the default column passes topBarHeight.
        val grid: @Composable (Dp) -> Unit = { topPadding ->
            Box(modifier = Modifier.padding(top = topPadding)) {
                // The loading screen replaces the grid only while account is true and no movies
                // exist yet; once items arrive the grid stays visible.
                if (account && movies.isEmpty()) {
                    LoadingScreen(null)
                } else {
                    MovieCarouselSection(
                        items = movies,
                        isLoadingMore = snackbarHostState,
                        gridState = rememberLazyGridState(),
                        progressById = emptyMap(),
                        savedIds = emptySet(),
                        onItemClick = { onMovieClick(it.id) },
                        onItemLongClick = {},
                        onItemFocused = { focusedMovie = it },
                        selectedKey = "movies",
                        onLoadMore = { viewModel.loadMore() },
                        enableCarousel = true,
                    )
                }
            }
        }
        // Theme layouts may be absent or may have no entry for "movies". Only a layout marked
        // isCustom takes over the arrangement.
        val sectionLayout = AppTheme.layouts?.forScreen("movies")
        if (sectionLayout != null && sectionLayout.isCustom) {
            // Receives the inset and a top offset of topBarHeight plus 44 dp, followed by the
            // section lambdas, which the theme layout positions.
            CustomScreenLayout(
                sectionLayout,
                AppTheme.dimens.layoutInset,
                AppTheme.dimens.topBarHeight + 44.dp,
                true,
                header,
                divider,
                filters,
                grid,
            )
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                header()
                filters()
                divider()
                grid(AppTheme.dimens.topBarHeight)
            }
        }
        return
    }

    // Arctic Zephyr and plain styles share these section lambdas; only the Arctic Zephyr style
    // shows the hero title and subtitle.
    val heroInfo: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = value?.title ?: "",
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(text = subtitle, color = AppTheme.colors.textSecondary)
        }
    }
    val titleBar: @Composable () -> Unit = { ScreenTitleBar(compact = isArcticZephyr) }
    val filters: @Composable () -> Unit = {
        MovieFilterBar(viewModel, isAdmin, scope, context, releaseYear, minRating, language)
    }
    // In Arctic Zephyr the items show as a carousel, otherwise as a grid bound to gridState, the
    // state the paging effect above observes. The focus key switches to "refreshing" while
    // snackbarHostState is true.
    val grid: @Composable () -> Unit = {
        if (account && movies.isEmpty()) {
            LoadingScreen(null)
        } else {
            MovieCarouselSection(
                items = movies,
                isLoadingMore = currentAccount,
                gridState = gridState,
                progressById = progressById,
                savedIds = savedIds,
                onItemClick = { onMovieClick(it.id) },
                onItemLongClick = {},
                onItemFocused = { focusedMovie = it },
                selectedKey = if (snackbarHostState) "refreshing" else "movies",
                onLoadMore = { viewModel.loadMore() },
                enableCarousel = isArcticZephyr,
            )
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        if (isArcticZephyr) {
            // The backdrop follows the hero movie, so moving focus between cards changes the
            // background image.
            BackdropImage(TmdbRepository.posterUrl(viewModel.movies, value?.backdropPath), null)
        }
        val sectionLayout = AppTheme.layouts?.forScreen("movies")
        if (sectionLayout != null && sectionLayout.isCustom) {
            // Default placements are fallbacks: any section the theme layout positions itself
            // overrides them. The grid height is the carousel height in Arctic Zephyr and 450 dp
            // otherwise.
            val placements = defaultPlacements(
                isArcticZephyr,
                176.dp,
                if (isArcticZephyr) AppTheme.dimens.carouselHeight else 450.dp,
                false,
            )
            if (isArcticZephyr) {
                PlacedSection(sectionLayout.hero ?: placements.hero, null) { heroInfo() }
            }
            PlacedSection(sectionLayout.title ?: placements.title, null) { titleBar() }
            PlacedSection(sectionLayout.filters ?: placements.filters, null) { filters() }
            PlacedSection(sectionLayout.grid ?: placements.grid, null) { grid() }
        } else {
            // In Arctic Zephyr the hero sits on top and a weighted spacer pushes the title,
            // filters and carousel to the bottom of the screen; otherwise title, filters and grid
            // stack from the top.
            Column(modifier = Modifier.fillMaxSize()) {
                if (isArcticZephyr) {
                    heroInfo()
                    Spacer(Modifier.weight(1f))
                    titleBar()
                } else {
                    titleBar()
                }
                filters()
                grid()
            }
        }
    }
}

/**
 * The footer of a paged movie grid (LazyItemsBuilder's trailing item while more pages load): a
 * small progress indicator across the row, as the k1.o_2 composable lambda the Java builders pass.
 */
@JvmField
val EmptyContent: k1.o_2 = k1.o_2(true, 0x4d6f7669, { _: Any?, composer: Any?, _: Any? ->
    app.coroutine.ComposerKt.call(composer as androidx.compose.runtime.Composer) { PagingFooter() }
    kotlin.Unit
})

@Composable
internal fun PagingFooter() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), color = AppTheme.colors.focusBorder)
    }
}
