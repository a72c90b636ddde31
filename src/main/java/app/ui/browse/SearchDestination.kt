/*
 * The search route's screen: the search field, the chips of the search's categories and the body
 * that app.ui.browse.SearchScreenContent draws from the view model's states. The field hands each
 * change to SearchViewModel.setQuery, a chip switches the category through SearchFilterAction, and a
 * result opens its title through the callback of its category. It lays out what SearchScreen
 * (left out until its search bar's field reference, ReceiverDispatchReference 17, comes in) would.
 */
package app.ui.browse

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine2.SearchViewModel
import app.theme.AppTheme
import com.app.mlounge.R
import kotlinx.coroutines.flow.StateFlow
import runtime.ComposerHandle

/** The search's categories by their filter mode (SearchFilterAction): movies, TV shows, anime, games, music. */
private val categories = listOf(R.string.search_type_movie, R.string.search_type_tv, R.string.search_type_anime, R.string.nav_games, R.string.nav_music)

@Composable
private fun <T> StateFlow<T>.state(): c1.f1_2<T> = c1.f1_2.of(collectAsState())

@Composable
fun SearchDestination(
    viewModel: SearchViewModel, onMovie: (Any?) -> Any?, onTv: (Any?) -> Any?, onAnime: (Any?) -> Any?,
    onGame: (Any?, Any?) -> Any?, onAlbum: (Any?, Any?, Any?) -> Any?, onTitle: (Any?) -> Any?, onVideo: (Any?) -> Any?,
) {
    val query = viewModel.query.state()
    val mode = viewModel.filterMode.state()
    val gridState = remember { e0.z_2(0, 0) }
    val hidden = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            query.value, { viewModel.setQuery(it) }, Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 4.dp),
            label = { Text(stringResource(R.string.nav_search)) }, singleLine = true,
        )
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            categories.forEachIndexed { index, label ->
                val action = remember(viewModel, index) { SearchFilterAction(viewModel, index, 1) }
                Surface(
                    action, shape = RoundedCornerShape(8.dp),
                    color = if (mode.value == index) AppTheme.colors.accent.copy(alpha = 0.2f) else AppTheme.colors.surface,
                ) { ChipLabel(stringResource(label), mode.value == index) }
            }
        }
        Column(Modifier.weight(1f)) {
            SearchScreenContent(
                viewModel, gridState, viewModel.tabMode.state(), viewModel.results0.state(), onMovie,
                viewModel.results1.state(), onTv, viewModel.results2.state(), onAnime, onGame,
                viewModel.results4.state(), onAlbum, viewModel.results6.state(), onTitle,
                viewModel.results5.state(), onVideo, onVideo, hidden, hidden, mode,
                viewModel.selectedCategory.state(), viewModel.durationFilter.state(), viewModel.selectedMode.state(), query,
                viewModel.loading.state(), viewModel.results3Default.state(), viewModel.results3One.state(),
                viewModel.results3Two.state(),
            ).invoke(ComposerHandle.of(currentComposer), 0)
        }
    }
}
