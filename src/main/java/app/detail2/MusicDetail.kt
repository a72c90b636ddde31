/*
 * The music section (route "music", the navigation bar's Music): the music filters (GenreScreen:
 * the source, the genres and the sections) over a grid of the genre's chart albums
 * (SearchResultRenderer's cards; the focused card's item shows in the section's info card,
 * MusicScreenContent), a search of albums and artists, an artist's top tracks and albums, and an
 * open album (AlbumDetailContent's header, title and details) with its tracks and player. The
 * album's player is a media3 player under the app's renamed name (DownloadJob): a tap on a track
 * selects it (PlaylistSkipAction), TrackPlaybackLoader loads the selected track's stream,
 * PlayerEffectHandler's listener keeps the playing, ended and error states and asks for the next
 * track when one ends, PlaybackProgressPoller keeps the progress, and previous, play and next run
 * PreviousTrackRef, TogglePlaybackRef and NextTrackRef. The player's sink (ImageLoaderFactory)
 * taps the played audio (ChannelState), whose levels ChartDrawer draws as the visualiser's 48
 * bars. A track without a stream is skipped the way the user went. MusicDetailKt's panelContent and trackDetail are
 * restarted by PanelContent and TrackDetailContent. The album's download section
 * (SectionContentRenderer) and the playing track's download button hand the album or track to the
 * downloads through SwitchedLambda 13 and 12.
 */
@file:JvmName("MusicDetailKt")

package app.detail2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.coroutine.CacheManager
import app.coroutine.ComposerKt
import app.coroutine.EffectScope
import app.coroutine.FloatState
import app.core.MultiActionHandler
import app.core.SwitchedLambda
import app.coroutine2.AlbumDownloadViewModel
import app.player.DownloadJob
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import app.data.stream.ChannelState
import app.ui3.ChartDrawer
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.MusicTrack

/** The music section: the open album, else the open artist, else the catalogue. */
@Composable
fun MusicScreen(viewModel: AlbumDownloadViewModel) {
    val album = viewModel.albumState.value
    val artist = viewModel.artistState.value
    when {
        album != null -> {
            BackHandler { viewModel.albumState.value = null }
            AlbumScreen(album, viewModel)
        }
        artist != null -> {
            BackHandler { viewModel.artistState.value = null }
            ArtistScreen(artist, viewModel)
        }
        else -> BrowseScreen(viewModel)
    }
}

/** A panel of the music section: its label as a heading (a click on it runs onClick) over its content. */
fun panelContent(label: String, onClick: Function0<*>, content: Function2<Any?, Any?, *>, viewModel: AlbumDownloadViewModel, composer: Composer, changed: Int) {
    ComposerKt.call(composer) {
        Column(Modifier.fillMaxWidth()) {
            Text(label, Modifier.clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
                color = AppTheme.colors.textPrimary, fontWeight = FontWeight.Bold)
            content.invoke(runtime.ComposerHandle.of(currentComposer), 0)
        }
    }
}

/** The two buttons of the playing track's row: play or pause, and next. */
@JvmField
val primaryIconContent = k1.o_2(false, 1_517_021_806, { composer: Any?, _: Any? ->
    ComposerKt.call(composer as Composer) { Icon(Icons.Filled.PlayArrow, stringResource(R.string.music_play), tint = AppTheme.colors.accent) }
})

@JvmField
val secondaryIconContent = k1.o_2(false, 1_517_021_807, { composer: Any?, _: Any? ->
    ComposerKt.call(composer as Composer) { Icon(Icons.Filled.SkipNext, stringResource(R.string.music_next), tint = AppTheme.colors.textPrimary) }
})

/** The playing track's row (TrackDetailContent's layout) with its two buttons: play or pause, and next. */
fun trackDetail(track: MusicTrack, onPrimaryAction: Function0<*>, onSecondaryAction: Function0<*>, composer: Composer, changed: Int) {
    TrackDetailContent(track, onPrimaryAction, onSecondaryAction).invoke(runtime.ComposerHandle.of(composer), changed)
}

@Composable
private fun BrowseScreen(viewModel: AlbumDownloadViewModel) {
    val colors = AppTheme.colors
    var text by rememberSaveable { mutableStateOf(viewModel.query.value) }
    // The focused card's album or artist, which the section's info card shows (the section's name
    // while none is focused); a click on the info card opens it (DispatchTask 8).
    val focused = remember { c1.f1_2.of(mutableStateOf<Any?>(null)) }
    Column(Modifier.fillMaxSize()) {
        val item = focused.value
        val title = (item as? MusicAlbum)?.title ?: (item as? MusicArtist)?.name
        val subtitle = (item as? MusicAlbum)?.artist ?: item?.let { stringResource(R.string.search_type_artist) }
        MusicScreenContent(title, subtitle, null, item, { url: String -> viewModel.load(url) }, { url: String -> viewModel.loadArtist(url) })
            .invoke(runtime.ComposerHandle.of(currentComposer), 0)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                text, { text = it }, Modifier.weight(1f), singleLine = true,
                placeholder = { Text(stringResource(R.string.music_search_hint)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search(text) }),
            )
            IconButton(onClick = { viewModel.search(text) }) {
                Icon(Icons.Filled.Search, stringResource(R.string.action_search), tint = colors.accent)
            }
        }
        // The music filters: the source, the genres (a genre's chart albums) and the sections.
        val filters = remember(viewModel) {
            GenreScreen(viewModel, c1.f1_2.of(viewModel.source), c1.f1_2.of(viewModel.mutableGenre), c1.f1_2.of(viewModel.mutableSection), 0)
        }
        filters.invoke(runtime.ComposerHandle.of(currentComposer), 0)
        val items = viewModel.items.value
        val error = viewModel.error.value
        when {
            error != null -> UiComponentsKt.ErrorView(error, null, { viewModel.refresh() }, currentComposer, 0)
            viewModel.isLoading.value && items.isEmpty() -> UiComponentsKt.LoadingIndicator(null, currentComposer, 0)
            items.isEmpty() && viewModel.mutableSection.value == "search" ->
                Text(stringResource(R.string.music_no_results, viewModel.query.value), Modifier.padding(16.dp), color = colors.textSecondary)
            else -> ItemGrid(items, viewModel, focused)
        }
    }
}

/**
 * Album and artist cards (SearchResultRenderer): an album opens its tracks, an artist their top
 * tracks and albums; a focused card's item goes to focused.
 */
@Composable
private fun ItemGrid(items: List<Any>, viewModel: AlbumDownloadViewModel, focused: c1.f1_2<Any?>) {
    val accent = AppTheme.colors.accent
    val card = remember(viewModel) {
        SearchResultRenderer(accent.value.toLong(), { album: MusicAlbum -> viewModel.load(album.url) },
            { artist: MusicArtist -> viewModel.loadArtist(artist.url) }, focused, 1)
    }
    LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
        itemsIndexed(items) { _, item -> card.invoke(item, runtime.ComposerHandle.of(currentComposer), 0) }
    }
}

@Composable
private fun ArtistScreen(artist: MusicArtistDetail, viewModel: AlbumDownloadViewModel) {
    val colors = AppTheme.colors
    val fullLine: (LazyGridItemSpanScope.() -> GridItemSpan) = { GridItemSpan(maxLineSpan) }
    // The artist's track list is MultiActionHandler 23's; a click on a track opens its album.
    val trackList = remember(artist) {
        MultiActionHandler(23, artist, { track: MusicTrack -> track.albumId?.let { viewModel.load(it) }; Unit })
    }
    LazyVerticalGrid(GridCells.Adaptive(360.dp), Modifier.fillMaxSize()) {
        item(span = fullLine) {
            Column {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(artist.image, artist.name, Modifier.size(96.dp).clip(RoundedCornerShape(48.dp)), contentScale = ContentScale.Crop)
                    Text(artist.name, Modifier.padding(start = 16.dp), color = colors.textPrimary, fontWeight = FontWeight.Bold)
                }
                Text(stringResource(R.string.music_top_tracks), Modifier.padding(horizontal = 16.dp), color = colors.accent)
            }
        }
        trackList.invoke(e0.g_2(this))
        item(span = fullLine) { Text(stringResource(R.string.music_albums), Modifier.padding(16.dp), color = colors.accent) }
        items(artist.albums, span = { fullLine() }) { album ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.load(album.url) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(album.image, album.title, Modifier.size(56.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(album.title, color = colors.textPrimary)
                    album.year?.let { Text(it, color = colors.textSecondary) }
                }
            }
        }
    }
}

/** The open album: its header, the player's controls and progress, and its tracks. */
@Composable
private fun AlbumScreen(album: MusicAlbumDetail, viewModel: AlbumDownloadViewModel) {
    val colors = AppTheme.colors
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The player's sink hands the played audio to the visualiser's tap.
    val tap = remember { ChannelState() }
    val player = remember { DownloadJob(ExoPlayer.Builder(context, ImageLoaderFactory(context, tap)).build()) }
    val bars = remember { ArrayList<Any?>(List(ChannelState.BARS) { c1.f1_2.of(mutableStateOf<Any?>(0f)) }) }
    DisposableEffect(player) { onDispose { player.release() } }
    val tracks = album.tracks
    // The player's state: the selected track, playing, the last playback state, the album's end,
    // an error, the next track the listener asks for and the reloads of the current track.
    val index = remember(album) { CacheManager(-1) }
    val playing = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val playbackState = remember { CacheManager(1) }
    val ended = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val trackList = remember(album) { c1.f1_2.of(mutableStateOf<Any?>(tracks)) }
    val nextIndex = remember(album) { CacheManager(-1) }
    val errorShown = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val reloads = remember { CacheManager(0) }
    val loading = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val failed = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val busy = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val detail = remember { c1.f1_2.of(mutableStateOf<Any?>(album)) }
    val position = remember { FloatState(0L) }
    val buffered = remember { FloatState(0L) }
    val duration = remember { FloatState(0L) }
    val length = remember { FloatState(0L) }
    @Suppress("UNCHECKED_CAST")
    val endedFlag = ended as androidx.compose.runtime.MutableState<Boolean>
    DisposableEffect(player) {
        val result = PlayerEffectHandler(player, playing, playbackState, ended, trackList, index, nextIndex, errorShown).invoke(EffectScope(this)) as c1.k0_2
        onDispose { result.dispose() }
    }
    LaunchedEffect(nextIndex.intValue) {
        if (nextIndex.intValue >= 0) index.intValue = nextIndex.intValue
    }
    // The player is used on the main thread alone; back keeps whether the user went back from the track selected before.
    val selected = remember(album) { CacheManager(-1) }
    val back = remember(album) { mutableStateOf(false) }
    LaunchedEffect(index.intValue, reloads.intValue) {
        back.value = index.intValue < selected.intValue
        selected.intValue = index.intValue
        withContext(Dispatchers.Main) { TrackPlaybackLoader(tracks, player, lifecycleOwner, index, loading, failed, busy, viewModel, detail).loadTrack(this) }
    }
    // A track without a stream is skipped the way the user went: back when they went back, else on to the next.
    LaunchedEffect(failed.value) {
        if (failed.value == true) withContext(Dispatchers.Main) {
            if (back.value) PreviousTrackRef(player, index).invoke()
            else if (index.intValue < tracks.lastIndex) NextTrackRef(tracks, player, index, endedFlag).invoke()
        }
    }
    LaunchedEffect(player) { withContext(Dispatchers.Main) { PlaybackProgressPoller(player, 0L, loading, position, buffered, duration, length, playing).poll(this) } }
    // The visualiser's bars follow the tap's levels while the player plays.
    LaunchedEffect(player) {
        while (true) {
            val levels = if (playing.value == true) tap.levels.get() else FloatArray(ChannelState.BARS)
            @Suppress("UNCHECKED_CAST")
            bars.forEachIndexed { i, bar -> (bar as c1.f1_2<Any?>).value = levels[i] }
            delay(100)
        }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(player) { withContext(Dispatchers.Main) { BufferingWatchdog(player, errorShown as androidx.compose.runtime.MutableState<Boolean>).run(this) } }

    LazyColumn(Modifier.fillMaxSize()) {
        // The album's header (its cover, or its info card under the CFLIX style), title and details.
        item {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.width(160.dp)) { AlbumDetailContent(album, 0).invoke(runtime.ComposerHandle.of(currentComposer), 0) }
                Column(Modifier.padding(start = 16.dp)) {
                    AlbumDetailContent(album, 1).invoke(runtime.ComposerHandle.of(currentComposer), 0)
                    AlbumDetailContent(album, 2).invoke(runtime.ComposerHandle.of(currentComposer), 0)
                }
            }
        }
        // The album's download section: the album goes to the downloads (SwitchedLambda 13).
        item {
            SectionContentRenderer({ selected: Any? -> SwitchedLambda(viewModel, selected, null, 13).invoke() },
                { _: Any? -> viewModel.downloadState.value = null }, viewModel, 0, 0).invoke(runtime.ComposerHandle.of(currentComposer), 0)
        }
        item {
            val current = tracks.getOrNull(index.intValue)
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                if (current != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(current.title, color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
                            Text(current.artist, color = colors.textSecondary)
                        }
                        // The playing track goes to the downloads (SwitchedLambda 12).
                        IconButton(onClick = { SwitchedLambda(viewModel, current, null, 12).invoke() }) {
                            Icon(Icons.Filled.Download, stringResource(R.string.action_download), tint = colors.accent)
                        }
                    }
                }
                if (failed.value == true) Text(stringResource(R.string.music_track_failed), color = colors.error)
                Canvas(Modifier.fillMaxWidth().height(64.dp).padding(vertical = 8.dp)) { ChartDrawer(0, bars).invoke(app.canvas.DrawScope(this)) }
                val total = length.longValue
                LinearProgressIndicator({ if (total > 0) (position.longValue.toFloat() / total).coerceIn(0f, 1f) else 0f },
                    Modifier.fillMaxWidth().padding(vertical = 8.dp), color = colors.accent)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    IconButton(onClick = PreviousTrackRef(player, index)) {
                        Icon(Icons.Filled.SkipPrevious, stringResource(R.string.music_previous), tint = colors.textPrimary)
                    }
                    IconButton(onClick = TogglePlaybackRef(player, endedFlag)) {
                        if (playing.value == true) Icon(Icons.Filled.Pause, stringResource(R.string.music_pause), tint = colors.accent)
                        else Icon(Icons.Filled.PlayArrow, stringResource(R.string.music_play), tint = colors.accent)
                    }
                    IconButton(onClick = NextTrackRef(tracks, player, index, endedFlag)) {
                        Icon(Icons.Filled.SkipNext, stringResource(R.string.music_next), tint = colors.textPrimary)
                    }
                }
                Spacer(Modifier.height(8.dp))
            }
        }
        itemsIndexed(tracks) { i, track ->
            @Suppress("UNCHECKED_CAST")
            ScopedActions.TrackItem(i + 1, track, album.artist, i == index.intValue,
                PlaylistSkipAction(i, tracks, player, index, errorShown, reloads, ended), currentComposer, 0)
        }
    }
}
