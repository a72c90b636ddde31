/*
 * Builds a history screen that splits a list of items into media-type tabs, and a card that shows
 * one item's poster, title and season/episode line. TabsScreen reads items from AccountViewModel
 * and hides those of media type "adult" unless showAdult is set. It then filters the rest by the
 * selected tab index. The filtered list goes to ItemClickHandler together with the callbacks and a
 * shared heroItemState, which also picks the item shown in the hero area. The theme style chooses
 * the layout: CFLIX uses a section list, other styles go through themedListLayout, and a plain
 * column is the fallback.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.mlounge.R
import org.koin.androidx.compose.koinViewModel
import app.compat.AppHelpers
import app.coroutine2.AccountViewModel
import app.data.AdultDownloadItem
import app.theme.AppTheme
import app.theme.ThemeStyle
import app.ui.layout.themedListLayout
import app.ui.render.ImageCard
import app.util.AppUtils

@Composable
fun MediaItemCard(item: AdultDownloadItem?, title: String) {
    // Paths that do not start with "http" get a fixed image base put in front, so "/abc.jpg"
    // becomes a full URL; paths starting with "http" are used unchanged, and a null item or
    // posterPath gives no image.
    val imageUrl = item?.posterPath?.let { url ->
        val full = if (!url.startsWith("http")) "https://image.tmdb.org/t/p/w342$url" else url
        full
    }
    Row(
        modifier = Modifier.fillMaxWidth(0.6f).padding(start = 72.dp, top = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer sits inside this branch, so without a poster the text starts with no gap.
        if (imageUrl != null) {
            ImageCard(
                imageUrl,
                null,
                Modifier.width(96.dp).height(128.dp).clip(RoundedCornerShape(6.dp)),
                null,
                ContentScale.Crop
            )
            Spacer(Modifier.width(20.dp))
        }
        Column {
            // Without an item, the caller's title is shown instead.
            Text(
                text = item?.title ?: title,
                color = AppTheme.colors().primaryText,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.headlineLarge
            )
            // The season line appears only when a season is set; a missing episode is formatted as
            // 0, so season 2 with no episode is passed as 2 and 0.
            val season = item?.season
            if (season != null) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.label_season_episode, season, item?.episode ?: 0),
                    color = AppTheme.colors().secondaryText,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

@Composable
fun TabsScreen(
    onMovies: (AdultDownloadItem) -> Unit,
    onTv: (AdultDownloadItem) -> Unit,
    onLiveTv: (AdultDownloadItem) -> Unit,
    onAnime: (String, String, Int, Int) -> Unit,
    onAdultToggle: ((AdultDownloadItem) -> Unit)?,
    showAdult: Boolean,
    onRefresh: (() -> Unit)?,
    viewModel: AccountViewModel = koinViewModel()
) {
    val allItems by viewModel.settings.collectAsState(emptyList())
    val recentItems = viewModel.recentItems.collectAsState()
    // Adult items are removed before any tab filtering, so with showAdult false no tab, including
    // All, ever shows media type "adult".
    val downloadedItems = if (showAdult) allItems else allItems.filter { it.mediaType != "adult" }
    val context = LocalContext.current
    val selectedTab = remember { mutableIntStateOf(0) }
    val itemMap = remember { mutableMapOf<String, Any>() }
    val pendingItem = remember { mutableStateOf<Any?>(null) }
    // The position of each label must match the indices in the filter below: 0 all, 1 movies, 2
    // TV, 3 live TV, 4 anime, 5 adult.
    val tabs = if (showAdult) {
        listOf(
            R.string.action_all,
            R.string.nav_movies,
            R.string.nav_tv_shows,
            R.string.nav_live_tv,
            R.string.nav_anime,
            R.string.nav_adult
        )
    } else {
        listOf(
            R.string.action_all,
            R.string.nav_movies,
            R.string.nav_tv_shows,
            R.string.nav_live_tv,
            R.string.nav_anime
        )
    }
    // Keyed on the tab, the list and showAdult, so the filter runs again only when one of them
    // changes.
    val filteredDownloads = remember(selectedTab.intValue, downloadedItems, showAdult) {
        when (selectedTab.intValue) {
            1 -> downloadedItems.filter { it.mediaType == "movie" }
            2 -> downloadedItems.filter { it.mediaType == "tv" }
            3 -> downloadedItems.filter { it.mediaType == "live_tv" }
            // Matches by prefix, so any media type beginning with "anime" lands in this tab.
            4 -> downloadedItems.filter { it.mediaType.startsWith("anime") }
            // Index 5 exists in the tab list only when showAdult is true; otherwise the whole list
            // is returned.
            5 -> if (showAdult) downloadedItems.filter { it.mediaType == "adult" } else downloadedItems
            else -> downloadedItems
        }
    }
    // Runs again each time the filtered list changes, passing itemMap and pendingItem to
    // syncItemMap.
    LaunchedEffect(filteredDownloads) {
        syncItemMap(itemMap, pendingItem)
    }
    // Set through ItemClickHandler and read by the hero views; while it is null the hero falls
    // back to the first filtered item.
    val heroItemState = remember { mutableStateOf<AdultDownloadItem?>(null) }
    val itemsContent: @Composable () -> Unit = {
        ItemClickHandler(
            itemMap,
            onMovies,
            onTv,
            onAnime,
            onLiveTv,
            onAdultToggle,
            filteredDownloads,
            onRefresh,
            viewModel,
            context,
            recentItems,
            pendingItem,
            heroItemState
        )
    }

    // CFLIX replaces the whole layout with a section list keyed by list position and returns
    // early; an empty list falls through to the regular layout.
    if (AppTheme.style == ThemeStyle.CFLIX && filteredDownloads.isNotEmpty()) {
        val heroItem = heroItemState.value ?: filteredDownloads.firstOrNull()
        AppUtils.sectionList(
            { HeroBackdrop(heroItem) },
            stringResource(R.string.history_title),
            filteredDownloads.withIndex().toList(),
            remember { { entry: IndexedValue<AdultDownloadItem> -> entry.index } },
            null,
            null,
            "history",
            { itemsContent() }
        )
        return
    }

    Box(modifier = Modifier.fillMaxSize()) {
        var hero: (@Composable () -> Unit)? = null
        if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
            // Only ARCTIC_ZEPHYR draws a backdrop and supplies a hero; other styles pass a null
            // hero.
            AppHelpers.drawBackdrop(R.drawable.arctic_history_backdrop)
        }
        if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
            hero = { ComposeLambda(filteredDownloads, heroItemState) }
        }
        val header: @Composable () -> Unit = { SectionHeaderContent(downloadedItems, viewModel) }
        val tabRow: @Composable () -> Unit = { HistoryTabRow(tabs, selectedTab) }
        val content: @Composable () -> Unit = {
            ScaffoldContent(filteredDownloads, tabs, selectedTab, itemsContent)
        }
        val style = AppTheme.style
        val isArctic = style == ThemeStyle.ARCTIC_ZEPHYR
        // Other styles use a fixed hero height of 450.
        val heroHeight = if (style == ThemeStyle.ARCTIC_ZEPHYR) AppTheme.dimens().heroHeight else 450f
        // Falls back to a plain column when the themed layout did not render the screen
        if (!themedListLayout("history", isArctic, heroHeight, hero, header, tabRow, content)) {
            // In the fallback, ARCTIC_ZEPHYR shows MediaItemCard on top, and the weighted spacer
            // pushes the header, tabs and content to the bottom.
            Column(modifier = Modifier.fillMaxSize()) {
                if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
                    MediaItemCard(
                        item = heroItemState.value ?: filteredDownloads.firstOrNull(),
                        title = stringResource(R.string.history_title)
                    )
                    Spacer(Modifier.weight(1f))
                }
                header()
                tabRow()
                content()
            }
        }
    }
}
