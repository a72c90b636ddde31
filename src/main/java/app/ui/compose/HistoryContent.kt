/*
 * The parts of the watch-history screen (TabsScreen) that MediaScreens.kt names: the hero card and
 * backdrop, the header with the item count, the tab row, the content slot and the row of history
 * cards. A card opens its title through the callback of its media type: movies and TV shows by
 * TMDB id, anime and adult videos by id; a live TV channel is played by its content id and title.
 * Each card registers its focus requester in itemMap under its content id; the clicked card's id
 * waits in pendingItem, and syncItemMap gives that card the focus again when the list is shown.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coroutine2.AccountViewModel
import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.theme.AppTheme
import coil3.compose.AsyncImage
import com.app.mlounge.R

/** The hero of the Arctic Zephyr layout: the card of the selected item, else of the first one. */
@Composable
fun ComposeLambda(items: List<AdultDownloadItem>, selected: State<AdultDownloadItem?>) {
    MediaItemCard(selected.value ?: items.firstOrNull(), stringResource(R.string.history_title))
}

/** The CFLIX hero: the item's backdrop (its poster when it has none) across the screen. */
@Composable
fun HeroBackdrop(item: AdultDownloadItem?) {
    val path = item?.backdropPath ?: item?.posterPath ?: return
    AsyncImage(
        if (path.startsWith("http")) path else "https://image.tmdb.org/t/p/w780$path",
        null,
        Modifier.fillMaxWidth().height(220.dp),
        contentScale = ContentScale.Crop,
    )
}

/** The history title and, when there are items, their count. */
@Composable
fun SectionHeaderContent(items: List<AdultDownloadItem>, viewModel: AccountViewModel) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.history_title), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
        if (items.isNotEmpty()) {
            Text(stringResource(R.string.label_item_count, items.size), color = AppTheme.colors.secondaryText)
        }
    }
}

/** One chip a tab; a click selects its index. */
@Composable
fun HistoryTabRow(tabs: List<Int>, selectedTab: MutableIntState) {
    Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        tabs.forEachIndexed { index, label ->
            val isSelected = selectedTab.intValue == index
            Text(
                stringResource(label),
                color = if (isSelected) AppTheme.colors.primary else AppTheme.colors.secondaryText,
                modifier = Modifier.semantics { selected = isSelected }.clickable { selectedTab.intValue = index }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}

/** The content below the tabs: the cards of the selected tab's items. */
@Composable
fun ScaffoldContent(items: List<AdultDownloadItem>, tabs: List<Int>, selectedTab: MutableIntState, content: @Composable () -> Unit) {
    content()
}

/** Gives the focus back to the card whose id waits in pendingItem, once it is on screen. */
fun syncItemMap(itemMap: MutableMap<String, Any>, pendingItem: MutableState<Any?>) {
    val requester = itemMap[pendingItem.value ?: return] as? FocusRequester ?: return
    pendingItem.value = null
    runCatching { requester.requestFocus() }
}

/** The row of history cards; focusing a card makes it the hero item. */
@Composable
fun ItemClickHandler(
    itemMap: MutableMap<String, Any>,
    onMovies: (Int) -> Unit,
    onTv: (Int) -> Unit,
    onAnime: (String) -> Unit,
    onLiveTv: (String, String, Int, Int) -> Unit,
    onAdult: ((String) -> Unit)?,
    items: List<AdultDownloadItem>,
    onRefresh: (() -> Unit)?,
    viewModel: AccountViewModel,
    context: Context,
    watchlist: State<Set<String>>,
    pendingItem: MutableState<Any?>,
    heroItemState: MutableState<AdultDownloadItem?>,
) {
    LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(items, key = { it.contentId }) { item ->
            val requester = remember(item.contentId) { FocusRequester().also { itemMap[item.contentId] = it } }
            Column(
                Modifier.width(120.dp).focusRequester(requester)
                    .onFocusChanged { if (it.isFocused) heroItemState.value = item }
                    .clickable {
                        pendingItem.value = item.contentId
                        val id = item.tmdbId ?: item.contentId
                        when {
                            item.mediaType == "movie" -> id.toIntOrNull()?.let(onMovies)
                            item.mediaType == "tv" -> id.toIntOrNull()?.let(onTv)
                            item.mediaType == "live_tv" -> onLiveTv(item.contentId, item.title, 0, 0)
                            item.mediaType.startsWith("anime") -> onAnime(id)
                            item.mediaType == "adult" -> onAdult?.invoke(item.contentId)
                        }
                    },
            ) {
                AsyncImage(
                    item.posterPath?.let { if (it.startsWith("http")) it else "https://image.tmdb.org/t/p/w342$it" },
                    null,
                    Modifier.width(120.dp).height(160.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.height(6.dp))
                val mark = if (item.contentId in watchlist.value) "\u2605 " else ""
                Text(mark + item.title, color = AppTheme.colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** The watchlist's header: the selected row's poster and title in the history's card (a watchlist row has no episode). */
@Composable
fun WatchlistItemCard(item: GameDownloadItem?, title: String) {
    MediaItemCard(item?.let { AdultDownloadItem(it.profileId, it.contentId, it.contentType, it.title, it.posterPath) }, title)
}
