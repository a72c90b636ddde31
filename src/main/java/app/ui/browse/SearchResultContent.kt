/*
 * What the search screen's body (SearchScreenContent) draws its results and chips with: the card of
 * one result (a TMDB movie or show, an anime, a game, a music album, an adult video), the item
 * contents of its fixed grids (PosterItemContent, CompactItemContent, ModeItemContent) and of its
 * lazy grid (GridContent), the platform chip's label (IndexedLabel) and the state reads it uses.
 * A result's click hands its key to the screen's callback of that category.
 */
package app.ui.browse

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.SearchViewModel
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbMultiResult
import com.app.mlounge.data.remote.model.TmdbTvShow

/** A state's value, as the search screen's body reads it. */
fun <T> State<T>.getValue(): T = value

/** The search screen's reads of its tab and console states. */
object StateReads {
    @JvmStatic fun readTab(state: State<*>): Int = (state.value as Number).toInt()
    @JvmStatic fun readCategory(state: State<*>): Int = (state.value as Number).toInt()
}

/** A console chip's action: SearchFilterAction with the chip's position, kind 2 (the view model's selectFilter). */
typealias IndexAction = SearchFilterAction

/** The consoles of the search's games, by the position of their chips (the view model's tabMode). */
private val platforms = listOf("snes", "sega-genesis", "nes")

private fun poster(path: String?): String? = path?.let { if (it.startsWith("http")) it else "https://image.tmdb.org/t/p/w342$it" }

/** One result's card: its title, image and a line under it; a click runs onClick. */
@Composable
internal fun ResultCard(item: Any?, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) {
    val (title, image, line) = when (item) {
        is TmdbMovie -> Triple(item.title, poster(item.posterPath), item.year ?: item.releaseDate?.take(4))
        is TmdbTvShow -> Triple(item.name, poster(item.posterPath), item.firstAirDate?.take(4))
        is TmdbMultiResult -> Triple(item.title ?: item.name, poster(item.posterPath), item.mediaType)
        is HiAnimeDetailData -> Triple(item.name, item.poster, item.type)
        is Game -> Triple(item.name, item.imageUrl, item.platform)
        is MusicAlbum -> Triple(item.title, item.image, item.artist)
        is EpornerVideo -> Triple(item.title, item.defaultThumb?.src, item.lengthMin)
        else -> Triple(item?.toString(), null, null)
    }
    UiComponentsKt.MediaCard(
        title, image, { onClick() }, null, null, line, onLongClick?.let { { it() } }, null, null, 0f, false, false, false, 0f, null,
        false, null, currentComposer, 0, 0, 0,
    )
}

/** Opens a result through its category's callback, with the key that category's route takes. */
@Suppress("UNCHECKED_CAST")
internal fun open(item: Any?, callback: Any?, console: Int) {
    when (item) {
        is TmdbMovie -> (callback as (Any?) -> Any?)(item.id)
        is TmdbTvShow -> (callback as (Any?) -> Any?)(item.id)
        is TmdbMultiResult -> (callback as (Any?) -> Any?)(item)
        is HiAnimeDetailData -> (callback as (Any?) -> Any?)(item.id)
        is Game -> (callback as (Any?, Any?) -> Any?)(item.platform ?: platforms.getOrElse(console) { platforms.last() }, item.id)
        is MusicAlbum -> (callback as (Any?, Any?, Any?) -> Any?)(item.url, item.title, item.artist)
        is EpornerVideo -> (callback as (Any?) -> Any?)(item.id)
    }
}

/** The card of a TMDB result in the fixed grid: kind 1 a movie, 0 a TV show; a click opens it. */
class PosterItemContent(
    @JvmField val viewModel: SearchViewModel, @JvmField val compact: Boolean, @JvmField val onClick: Function1<*, *>, @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { ResultCard(item, { open(item, onClick, 0) }) }
        return Unit
    }
}

/** The card of an anime in the fixed grid; a click opens it. */
class CompactItemContent(@JvmField val compact: Boolean, @JvmField val kind: Int, @JvmField val onClick: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { ResultCard(item, { open(item, onClick, 0) }) }
        return Unit
    }
}

/**
 * The card of a game (kind 0: first the console state, then the callback with the platform and the
 * game's id) or of a music album (kind 1: first the callback with the album's address, title and
 * artist, then the view model) in the fixed grid.
 */
class ModeItemContent(@JvmField val compact: Boolean, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val callback = if (kind == 0) second else first
        val console = if (kind == 0) StateReads.readCategory(first as State<*>) else 0
        ComposerKt.call(composer as Composer) { ResultCard(item, { open(item, callback, console) }) }
        return Unit
    }
}

/** A console chip's label: its name, in the accent colour while its position is the console shown. */
class IndexedLabel(
    @JvmField val index: Int, @JvmField val label: String, @JvmField val selected: State<*>, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { ChipLabel(label, StateReads.readCategory(selected) == index) }
        return Unit
    }
}

/** A chip's label text, in the accent colour while selected. */
@Composable
internal fun ChipLabel(text: String, selected: Boolean) {
    Text(
        text, Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary,
    )
}

/**
 * The lazy grid's items: the list of the tab that is shown (its flag is true), each result's card
 * opening it through its category's callback; the games' list is the console's.
 */
class GridContent(
    @JvmField val games: Boolean, @JvmField val movies: Boolean, @JvmField val tvShows: Boolean, @JvmField val anime: Boolean,
    @JvmField val gameResults: List<*>, @JvmField val music: Boolean, @JvmField val tmdb: Boolean, @JvmField val adult: Boolean,
    @JvmField val viewModel: SearchViewModel, @JvmField val console: State<*>,
    @JvmField val movieResults: State<*>, @JvmField val onMovie: Function1<*, *>,
    @JvmField val tvResults: State<*>, @JvmField val onTv: Function1<*, *>,
    @JvmField val animeResults: State<*>, @JvmField val onAnime: Function1<*, *>, @JvmField val onGame: Function2<*, *, *>,
    @JvmField val musicResults: State<*>, @JvmField val onAlbum: Function3<*, *, *, *>,
    @JvmField val tmdbResults: State<*>, @JvmField val onTmdb: Function1<*, *>,
    @JvmField val adultResults: State<*>, @JvmField val onVideo: Function1<*, *>, @JvmField val onVideoHold: Function1<*, *>,
    @JvmField val expanded: State<*>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        val (list, callback) = when {
            movies -> movieResults.value as List<*> to onMovie
            tvShows -> tvResults.value as List<*> to onTv
            anime -> animeResults.value as List<*> to onAnime
            games -> gameResults to onGame
            music -> musicResults.value as List<*> to onAlbum
            tmdb -> tmdbResults.value as List<*> to onTmdb
            adult -> adultResults.value as List<*> to onVideo
            else -> return
        }
        val console = StateReads.readCategory(this.console)
        scope.items(list, key = { resultKey(it) }) { item ->
            if (adult) {
                ResultCard(item, { open(item, callback, console) }, { open(item, onVideoHold, console) })
            } else {
                ResultCard(item, { open(item, callback, console) })
            }
        }
    }
}

/** A result's key in its grid: its kind and its id. */
internal fun resultKey(item: Any?): Any = when (item) {
    is TmdbMovie -> "movie:" + item.id
    is TmdbTvShow -> "tv:" + item.id
    is TmdbMultiResult -> item.mediaType + ":" + item.id
    is HiAnimeDetailData -> "anime:" + item.id
    is Game -> "game:" + item.platform + ":" + item.id
    is MusicAlbum -> "album:" + item.url
    is EpornerVideo -> "video:" + item.id
    else -> item.hashCode()
}
