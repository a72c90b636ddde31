/*
 * Home, the screen of ScreenContentComposer mode 0 (the code calls it as
 * android.support.v4.media.session.b_2.h, with its callbacks by position), and the navigation
 * bar's item (b_2.a). Home shows what is trending on TMDB this week as a movies row and a TV shows
 * row (HomeContentLambda variant 0), then the anime section and, where adult titles are allowed
 * (showAdult), the adult section (HomeSections.kt); a card opens its title through the caller's
 * callback, and the settings button through the settings callback. A failed load shows the error with a retry.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine2.MediaViewModel
import app.navigation.NavItem
import app.theme.AppTheme
import app.ui.lambdas.HomeContentLambda
import app.ui3.UiComponentsKt
import com.app.mlounge.MainActivity
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbMultiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.ComposerHandle

@Composable
private fun HomeContent(
    onMovie: (Int) -> Unit,
    onTv: (Int) -> Unit,
    onSettings: () -> Unit,
    viewModel: MediaViewModel,
    sections: @Composable () -> Unit = {},
) {
    var trending by remember { mutableStateOf<List<TmdbMultiResult>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var attempt by remember { mutableIntStateOf(0) }
    LaunchedEffect(attempt) {
        error = null
        // The rows are set on the main thread, whichever thread the call returns on (a test's
        // effects run unconfined, and would lay out on the HTTP client's thread).
        runCatching { withContext(Dispatchers.Main.immediate) { viewModel.imageUrlBuilder.trending() } }
            .onSuccess { trending = it }
            .onFailure { error = it.message ?: "Failed to load" }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.nav_home), Modifier.weight(1f),
                color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall,
            )
            IconButton(onClick = onSettings) {
                Icon(Icons.Filled.Settings, stringResource(R.string.nav_settings), tint = AppTheme.colors.textPrimary)
            }
        }
        val items = trending
        // The rows swap in their own column: beside the sections, the swap would make the sections
        // below new, losing their rows' scroll and paging (the branches call no Kotlin composable,
        // so the compiler gives them no group of their own).
        Column(Modifier.fillMaxWidth()) {
            when {
                error != null -> UiComponentsKt.ErrorView(error!!, null, { attempt++ }, currentComposer, 0)
                items == null -> UiComponentsKt.LoadingIndicator(null, currentComposer, 0)
                else -> HomeContentLambda(
                    ArrayList(items.filter { it.mediaType == "movie" }),
                    !(LocalContext.current as MainActivity).isMobileLayout.value,
                    ArrayList(items.filter { it.mediaType == "tv" }),
                    { id: Any? -> onMovie(id as Int) },
                    { id: Any? -> onTv(id as Int) },
                ).invoke(ComposerHandle.of(currentComposer), 0)
            }
        }
        sections()
    }
}

/** A section of the navigation bar: its icon and label, in the accent colour while selected. */
@Composable
private fun NavBarItemContent(item: NavItem, selected: Boolean, onClick: () -> Unit, focus: v1.x_2?, next: v1.x_2?) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val tint = if (selected) AppTheme.colors.accent else AppTheme.colors.textSecondary
    var modifier = Modifier.fillMaxWidth().padding(4.dp).clip(RoundedCornerShape(8.dp))
    if (focus != null) modifier = modifier.focusRequester(focus.real)
    if (next != null) modifier = modifier.focusProperties { right = next.real }
    Row(
        modifier
            .background(if (selected) AppTheme.colors.focusedContainer else Color.Transparent)
            .border(2.dp, if (focused) AppTheme.colors.focusBorder else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(interaction, null, onClick = onClick)
            .focusable(interactionSource = interaction)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = stringResource(item.labelRes)
        Icon(if (selected) item.iconEnabled else item.iconDisabled, label, Modifier.size(24.dp), tint = tint)
        // A rail shows labels where the skin says so; a bar along the top always does.
        if (AppTheme.activeScheme.navRailShowsLabels || AppTheme.activeScheme.navRailWidth == 0f) Text(label, color = tint)
    }
}

object HomeScreens {
    /** b_2.h: the callbacks in the order ScreenContentComposer mode 0 passes them. */
    @JvmStatic
    fun Home(
        onMovie: Function1<Any?, Any?>, onTv: Function1<Any?, Any?>, onAnime: Function1<Any?, Any?>,
        onSettings: Function2<Any?, Any?, Any?>, onItem: Function1<Any?, Any?>, onNote: Function1<Any?, Any?>,
        onContent: Function3<Any?, Any?, Any?, Any?>, onVideo: Function1<Any?, Any?>, showAdult: Boolean,
        onLeave: Function0<Any?>, viewModel: Any?, composer: Composer, changed: Int,
    ) {
        ComposerKt.call(composer) {
            HomeContent(
                { onMovie(it) }, { onTv(it) }, { onSettings(null, null) },
                viewModel as? MediaViewModel ?: viewModel(),
            ) {
                AnimeSection({ onAnime(it) })
                if (showAdult) AdultSection({ onVideo(it) })
            }
        }
    }

    /** b_2.a: a section of the navigation bar. */
    @JvmStatic
    fun NavBarItem(item: NavItem, selected: Boolean, onClick: Function0<*>, focus: v1.x_2?, next: v1.x_2?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { NavBarItemContent(item, selected, { onClick() }, focus, next) }
    }
}
