/*
 * The games section's screens, as the game files name them (GameScreensKt):
 * - gamesScreen: the game library of the selected platform. The selected game's header
 *   (GameInfoCard) and the grid of game cards (GameCardContent), which loads the next page when
 *   its end comes into view. A card's click, or the header's details button, hands the platform
 *   and the game's id to content. Above the header, PlatformFilterContent draws the platform
 *   filter (platformFilterPanel) over the view model.
 * - gameDetailScreen: one game on a platform. GamePlatformLoader loads it into a
 *   the library's view model (the GameDetailViewModel); the screen shows the header and body of GameDetailContent.kt, the
 *   platforms the game is on (a choice reloads it on that platform) and its screenshots, with the
 *   play, download and favourite buttons of GameDetailContent2 under the header.
 * - platformFilterPanel: the platform chips, a toggle that shows the search field and the genre
 *   chips, whose choices go to the callbacks.
 * - gameHeader: a section title over the header of a game.
 */
package app.gamedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine2.LibraryViewModel
import app.theme.AppTheme
import app.ui3.PairListContent
import coil3.compose.AsyncImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.GamePlatform
import header.DetailHeader
import runtime.ComposerHandle

/** The composer of the running composition under the renamed name that the game files take. */
@Composable
private fun renamed(): c1.u_2 = ComposerHandle.of(currentComposer)

@Composable
fun gamesScreen(content: (String, String) -> Unit, viewModel: LibraryViewModel) {
    val gamesState = viewModel.games.collectAsState()
    val games by gamesState
    val loading = viewModel.isLoading.collectAsState()
    val platform = viewModel.platform.collectAsState()
    val message by viewModel.detail.collectAsState()
    val selectedGame = remember { mutableStateOf<Game?>(null) }
    val grid = rememberLazyGridState()
    // The grid's last visible index goes to GameStateCollector, which asks for the next page near
    // the end; each change of the list restarts the watch, so a short page is followed at once.
    LaunchedEffect(grid, games.size) {
        androidx.lifecycle.j0_2(grid, viewModel, gamesState, loading, 28).invoke(this)
    }

    val platformState = c1.f1_2.of(platform)
    LazyVerticalGrid(GridCells.Adaptive(230.dp), Modifier.fillMaxSize(), grid, contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The platform chips and the search toggle; the genre chips offer the loaded games' genres.
            val genres = rememberUpdatedState(games.mapNotNull { it.genre }.distinct())
            PlatformFilterContent(
                viewModel, platformState, c1.f1_2.of(rememberUpdatedState(GamePlatform.entries)), c1.f1_2.of(genres),
                c1.f1_2.of(viewModel.query.collectAsState()), c1.f1_2.of(viewModel.genre.collectAsState()),
                c1.f1_2.of(viewModel.isBusy.collectAsState()), 0,
            ).invoke(renamed(), 0)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            GameInfoCard(selectedGame.value ?: games.firstOrNull(), content, platform)
        }
        items(games, key = { it.id }) { game ->
            GameCardContent(content, platformState, c1.f1_2.of(selectedGame), 0).invoke(game, renamed(), 0)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                when {
                    loading.value -> CircularProgressIndicator(color = AppTheme.colors.accent)
                    message != null -> Text(message.orEmpty(), color = AppTheme.colors.error)
                    games.isEmpty() -> Text(stringResource(R.string.games_empty), color = AppTheme.colors.textSecondary)
                }
            }
        }
    }
}

@Composable
fun gameDetailScreen(platform: String, gameId: String, onBack: () -> Unit, viewModel: LibraryViewModel) {
    val selected = rememberSaveable { mutableStateOf(platform) }
    LaunchedEffect(selected.value, gameId) {
        GamePlatformLoader(viewModel, selected.value, gameId).load()
    }
    val detail by viewModel.gameDetail.collectAsState()
    val failure by viewModel.gameError.collectAsState()
    val platformState = viewModel.platform.collectAsState()
    val response = detail
    if (response == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (failure != null) Text(failure.orEmpty(), color = AppTheme.colors.error) else CircularProgressIndicator(color = AppTheme.colors.accent)
        }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        GameDetailHeader(response, platformState)
        GameActions(response, gameId, viewModel)
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The platforms the game is on, each a button whose label is tinted while it is the one shown.
            if (response.platforms.size > 1) {
                Column {
                    val pairs = response.platforms.map { it to GamePlatform.fromName(it).label }
                    val open = remember { mutableStateOf(true) }
                    PairListContent(pairs, { key: Any? -> selected.value = key as String }, platformState.value.id, c1.f1_2.of(open))
                        .invoke(b0.v_2.of(this), renamed(), 0)
                }
            }
            if (!response.description.isNullOrEmpty()) {
                Spacer(Modifier.height(12.dp))
                Text(response.description, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
            }
            GameDetailBody(response, platformState)
            if (response.screenshots.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                Text(stringResource(R.string.games_screenshots), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(vertical = 8.dp)) {
                    items(response.screenshots) { url ->
                        AsyncImage(url, null, Modifier.size(220.dp, 124.dp).clip(RoundedCornerShape(AppTheme.colors.cornerRadius)), contentScale = ContentScale.Crop)
                    }
                }
            }
        }
    }
}

/**
 * The buttons of GameDetailContent2: play (the downloaded ROM to the emulator), download (with its
 * progress) and favourite, which reads whether the game is kept from the favourite_games table
 * (LibraryViewModel.isFavorite, which attachStream follows).
 */
@Composable
private fun GameActions(response: com.app.mlounge.data.remote.model.GameDetailResponse, gameId: String, viewModel: LibraryViewModel) {
    val context = LocalContext.current
    val isFavourite = viewModel.isFavorite.collectAsState()
    val downloaded = remember(gameId) { mutableStateOf(viewModel.hasRom(response.gameId ?: gameId)) }
    GameDetailContent2(
        c1.f1_2.of(viewModel.progress.collectAsState()), response, gameId, viewModel, context,
        response.name ?: gameId, stringResource(R.string.detail_game_hint_body), c1.f1_2.of(downloaded),
        c1.f1_2.of(viewModel.isRefreshing.collectAsState()), stringResource(R.string.detail_game_downloaded),
        stringResource(R.string.games_download_failed), c1.f1_2.of(viewModel.platform.collectAsState()), c1.f1_2.of(isFavourite),
    ).invoke(renamed(), 0)
}

/** The platform filter panel in the form PlatformFilterContent calls it: with its composer and one change mask. */
fun platformFilterPanel(
    platform: GamePlatform,
    platforms: List<GamePlatform>,
    genres: List<String>,
    query: String?,
    genre: String?,
    filtersShown: Boolean,
    onPlatform: (GamePlatform) -> Unit,
    onQuery: (String) -> Unit,
    onGenre: (String) -> Unit,
    onToggleFilters: () -> Unit,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = app.coroutine.ComposerKt.call(composer) {
    PlatformFilterPanel(platform, platforms, genres, query, genre, filtersShown, onPlatform, onQuery, onGenre, onToggleFilters, modifier)
}

@Composable
private fun PlatformFilterPanel(
    platform: GamePlatform,
    platforms: List<GamePlatform>,
    genres: List<String>,
    query: String?,
    genre: String?,
    filtersShown: Boolean,
    onPlatform: (GamePlatform) -> Unit,
    onQuery: (String) -> Unit,
    onGenre: (String) -> Unit,
    onToggleFilters: () -> Unit,
    modifier: Modifier?,
) {
    val colors = AppTheme.colors
    val chipColors = FilterChipDefaults.filterChipColors(selectedContainerColor = colors.accent, labelColor = colors.textPrimary)
    Column((modifier?.let { q1.r_2.real(it) } ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            platforms.forEach { choice ->
                FilterChip(choice == platform, { onPlatform(choice) }, { Text(choice.label) }, colors = chipColors)
            }
            IconButton(onToggleFilters) {
                Icon(Icons.Filled.Search, stringResource(R.string.action_search), tint = if (filtersShown) colors.accent else colors.textSecondary)
            }
        }
        if (filtersShown) {
            var text by remember(query) { mutableStateOf(query.orEmpty()) }
            OutlinedTextField(
                text, { text = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.action_search)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onQuery(text) }),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(genre.isNullOrEmpty(), { onGenre("") }, { Text(stringResource(R.string.action_all)) }, colors = chipColors)
                genres.forEach { choice ->
                    FilterChip(choice == genre, { onGenre(choice) }, { Text(choice) }, colors = chipColors)
                }
            }
        }
    }
}

@Composable
fun gameHeader(game: Game?, title: String) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(16.dp), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
        if (game != null) {
            DetailHeader(game.title, game.backgroundUrl, game.imageUrl, listOfNotNull(game.releaseDate?.take(4), game.genre).joinToString("  ·  "), {}, false)
        }
    }
}

/** One labelled fact of the game detail body. */
@Composable
internal fun infoLabels(key: String, value: String) {
    Row(Modifier.padding(vertical = 2.dp)) {
        Text(key, Modifier.width(96.dp), color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        Text(value, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
}
