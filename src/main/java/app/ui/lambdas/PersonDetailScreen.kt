/*
 * Shows one person's details and filmography, with credits split into movie and TV groups. The
 * composable collects four flows from ProfileViewModel (loading flag, error, selected person and
 * filmography items) and starts loadPerson whenever personId changes. It then shows loading, error
 * or content, in that order. The content is first handed to renderSkinDetail as slots; if the skin
 * draws it, only a back button is overlaid. Otherwise the code draws one of two built-in layouts:
 * a lazy grid, or a scrolling column with a header, biography and one row per media type. Card
 * clicks go back to the caller through onMovieClick or onTvClick, chosen by which list the item
 * came from.
 */
package app.ui.lambdas

import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import coil3.compose.AsyncImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbMultiResult
import common.SectionHeader
import components.ErrorMessage
import components.LoadingIndicator
import components.MediaCardCompact
import components.renderSkinDetail
import rows.MediaCardRow
import app.theme.AppTheme
import app.theme.DefaultSkinHolder
import app.theme.ThemeStyle
import ui.CflixSectionTitle
import app.coroutine2.ProfileViewModel

/**
 * Navigation is left to the caller through the three callbacks. viewModel defaults to the
 * Hilt-provided instance for the current ViewModelStoreOwner, so previews or tests can pass their
 * own.
 */
@Composable
fun PersonDetailContent(
    personId: Int,
    onBack: () -> Unit,
    onMovieClick: (TmdbMultiResult) -> Unit,
    onTvClick: (TmdbMultiResult) -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // The when below checks isLoading before error and person, so while the flag is set the
    // spinner wins over any stale error or person value.
    val isLoading by viewModel.isActive.collectAsState()
    val error by viewModel.error.collectAsState()
    val person by viewModel.selected.collectAsState()
    val filmography by viewModel.items.collectAsState()

    // Keyed on personId, the fetch runs on first composition and again only when the id changes,
    // not on every recomposition. The error retry calls loadPerson directly instead.
    LaunchedEffect(personId) {
        viewModel.loadPerson(personId)
    }

    // Credits are split by the exact mediaType string. An entry whose type is neither "movie" nor
    // "tv", or is null, lands in neither list and is never shown. Both lists are rebuilt on every
    // recomposition.
    val movies = filmography.filter { it.mediaType == "movie" }
    val tvShows = filmography.filter { it.mediaType == "tv" }

    when {
        isLoading -> LoadingIndicator()
        // The retry lambda reloads the same personId that the effect above used.
        error != null -> ErrorMessage(error!!) { viewModel.loadPerson(personId) }
        // A null person with no loading or error still shows the spinner rather than an empty
        // page.
        person == null -> LoadingIndicator()
        else -> {
            val p = person!!
            Box(modifier = Modifier.fillMaxSize()) {
                // isTablet is true only when the active theme family is CFLIX. It rules out the
                // grid layout and picks the CFLIX dimensions and section titles in the column
                // layout.
                val isTablet = AppTheme.style == ThemeStyle.CFLIX

                // backButton is only used in the skin overlay; the two built-in layouts draw their
                // own back buttons.
                val backButton: @Composable () -> Unit = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
                // A null or blank biography becomes a null slot, so the skin gets null instead of
                // an empty Text.
                val biography = p.biography?.takeIf { it.isNotBlank() }
                val biographySlot: (@Composable () -> Unit)? = if (biography == null) null else {
                    { Text(biography) }
                }
                // The slot is null when both lists are empty, so the skin can leave out the
                // sections area. Otherwise it is a column of up to two unlabelled horizontal rows,
                // movies first.
                val sectionsSlot: (@Composable () -> Unit)? =
                    if (movies.isEmpty() && tvShows.isEmpty()) null else {
                        {
                            Column {
                                if (movies.isNotEmpty()) {
                                    LazyRow {
                                        items(movies) { item ->
                                            MediaCardCompact(item) { onMovieClick(item) }
                                        }
                                    }
                                }
                                if (tvShows.isNotEmpty()) {
                                    LazyRow {
                                        items(tvShows) { item ->
                                            MediaCardCompact(item) { onTvClick(item) }
                                        }
                                    }
                                }
                            }
                        }
                    }

                // When the skin layout reports it handled the screen, only the back button is overlaid.
                val handledBySkin = renderSkinDetail(
                    "person",
                    { Text(p.name ?: "") },
                    {
                        // The image model is built by string interpolation from profilePath.
                        AsyncImage(
                            model = "https://image.tmdb.org/t/p/w500${p.profilePath}",
                            contentDescription = p.name
                        )
                    },
                    {
                        // The subtitle slot shows the department and the formatted birth date,
                        // each only when present.
                        Column {
                            p.department?.let { Text(it) }
                            p.birthday?.let { Text(stringResource(R.string.detail_born, it)) }
                        }
                    },
                    biographySlot,
                    sections = sectionsSlot,
                )

                // The overlay Box is aligned to the top-start corner of the full-size parent, so
                // it sits over whatever the skin drew.
                if (handledBySkin) {
                    Box(modifier = Modifier.align(Alignment.TopStart)) {
                        backButton()
                    }
                } else if (AppTheme.style != ThemeStyle.ARCTIC_ZEPHYR && !isTablet) {
                    // In the grid, the column count comes from the skin's gridCellMinSize. For
                    // example, 424dp of width minus 12dp padding on each side leaves 400dp; with a
                    // 120dp minimum and 8dp spacing, (400+8)/(120+8) gives 3 columns.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(DefaultSkinHolder.DEFAULT_SKIN.current.gridCellMinSize),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The header item spans maxLineSpan, so the back button and name take a
                        // whole row. Movies and then TV shows flow into the same grid after it,
                        // with no section break.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                IconButton(onClick = onBack) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                                Text(p.name ?: "", style = MaterialTheme.typography.headlineSmall)
                            }
                        }
                        items(movies) { item ->
                            MediaCardCompact(item) { onMovieClick(item) }
                        }
                        items(tvShows) { item ->
                            MediaCardCompact(item) { onTvClick(item) }
                        }
                    }
                } else {
                    // The column is used for ARCTIC_ZEPHYR or CFLIX. The whole screen scrolls
                    // vertically, while each filmography row scrolls on its own horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Header
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = if (isTablet) AppTheme.dimens.screenPaddingStart else 16.dp,
                                    top = 12.dp,
                                    end = if (isTablet) AppTheme.dimens.screenPaddingEnd else 16.dp,
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The remembered interaction source feeds the focus ring. When
                            // focused, the button gets a 2dp circular border in focusBorder
                            // colour; otherwise the border is transparent, so its size stays the
                            // same when focus changes.
                            val interactionSource = remember { MutableInteractionSource() }
                            val isFocused by interactionSource.collectIsFocusedAsState()
                            IconButton(
                                onClick = onBack,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .border(
                                        2.dp,
                                        if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                                        CircleShape
                                    ),
                                interactionSource = interactionSource,
                            ) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            // The profile image is an 80dp circle, and Crop fills the circle
                            // without letterboxing.
                            AsyncImage(
                                model = "https://image.tmdb.org/t/p/w500${p.profilePath}",
                                contentDescription = p.name,
                                modifier = Modifier
                                    .size(80.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            // weight(1f) gives the name column whatever width is left after the
                            // button, the two 16dp spacers and the 80dp image.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    p.name ?: "",
                                    color = AppTheme.colors.textPrimary,
                                    style = MaterialTheme.typography.headlineSmall
                                )

                                p.department?.let {
                                    Text(
                                        it,
                                        color = AppTheme.colors.textSecondary,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }

                                p.birthday?.let {
                                    Text(
                                        stringResource(R.string.detail_born, it),
                                        color = AppTheme.colors.textMuted,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }

                        // Biography
                        p.biography?.takeIf { it.isNotBlank() }?.let {
                            // The biography is cut to three lines with an ellipsis. The non-CFLIX
                            // 72dp start padding matches the 72dp start padding of the rows below.
                            Text(
                                it,
                                modifier = Modifier.padding(
                                    start = if (isTablet) AppTheme.dimens.screenPaddingStart else 72.dp,
                                    top = 8.dp,
                                    end = if (isTablet) AppTheme.dimens.screenPaddingEnd else 72.dp,
                                    bottom = 8.dp
                                ),
                                color = AppTheme.colors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }

                        // This spacer separates the header and biography from the first
                        // filmography section.
                        Spacer(modifier = Modifier.height(12.dp))

                        // Filmography
                        if (movies.isNotEmpty()) {
                            // CFLIX uses its own section title; other styles use SectionHeader
                            // with a movie icon.
                            if (isTablet) {
                                CflixSectionTitle(stringResource(R.string.nav_movies))
                            } else {
                                SectionHeader(stringResource(R.string.nav_movies), Icons.Default.Movie)
                            }
                            // Items are keyed by id, so ids must be unique within the movie list.
                            // Spacing, width and padding switch between the CFLIX dimensions and
                            // the regular ones.
                            MediaCardRow(
                                items = movies,
                                key = { it.id },
                                itemSpacing = if (isTablet) AppTheme.dimens.cflixRowItemSpacing else AppTheme.dimens.rowItemSpacing,
                                itemWidth = if (isTablet) AppTheme.dimens.cflixRowItemWidth else AppTheme.dimens.rowItemWidth,
                                contentPadding = if (isTablet) {
                                    PaddingValues(start = AppTheme.dimens.screenPaddingStart, end = AppTheme.dimens.screenPaddingEnd)
                                } else {
                                    // Outside CFLIX, the row keeps a fixed 72dp start inset that
                                    // lines up with the biography, and a 40dp end inset.
                                    PaddingValues(start = 72.dp, end = 40.dp)
                                },
                            ) { item ->
                                MediaCardCompact(item) { onMovieClick(item) }
                            }
                        }

                        // The TV section mirrors the movie section, using its own title, a TV icon
                        // and the onTvClick callback.
                        if (tvShows.isNotEmpty()) {
                            if (isTablet) {
                                CflixSectionTitle(stringResource(R.string.nav_tv_shows))
                            } else {
                                SectionHeader(stringResource(R.string.nav_tv_shows), Icons.Default.Tv)
                            }
                            MediaCardRow(
                                items = tvShows,
                                key = { it.id },
                                itemSpacing = if (isTablet) AppTheme.dimens.cflixRowItemSpacing else AppTheme.dimens.rowItemSpacing,
                                itemWidth = if (isTablet) AppTheme.dimens.cflixRowItemWidth else AppTheme.dimens.rowItemWidth,
                                contentPadding = if (isTablet) {
                                    PaddingValues(start = AppTheme.dimens.screenPaddingStart, end = AppTheme.dimens.screenPaddingEnd)
                                } else {
                                    PaddingValues(start = 72.dp, end = 40.dp)
                                },
                            ) { item ->
                                MediaCardCompact(item) { onTvClick(item) }
                            }
                        }

                        // The trailing 24dp spacer keeps the last row clear of the bottom edge
                        // when the column is scrolled to the end.
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}
