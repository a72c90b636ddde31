/*
 * The live TV screen's channels slot (LiveTvComposablesKt.LiveTvScreen). The sports source shows
 * its matches as cards (ItemRenderer kind 0): a click looks up the match's streams on the sports
 * server and plays the one it has (or offers them, MatchClickHandler kind 0). Any other source shows a
 * search field over the channel list with the programmes on now and next: a click selects and plays the channel (an "ntv://" key is resolved first), a long
 * press adds it to the favourites or takes it out. The states keep the names the screen reads
 * them under (see LiveTvViewModel and LiveTvFiltersContent).
 */
package app.detail

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.LiveTvViewModel
import app.theme.AppTheme
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import kotlin.jvm.functions.Function5
import runtime.ComposerHandle

@Suppress("UNCHECKED_CAST", "unused")
class LiveTvChannelsContent(
    private val viewModel: LiveTvViewModel,
    private val onPlay: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val filteredChannels: State<*>,
    /** The selected source's id. */
    private val selectedCountry: State<*>,
    private val showFavoritesOnly: State<*>,
    /** The sports matches shown. */
    private val selectedSource: State<*>,
    /** The selected sports server, null for all. */
    private val sportsList: State<*>,
    private val sourceOptions: State<*>,
    private val selectedGroup: State<*>,
    private val groups: State<*>,
    private val selectedChannel: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (!c.S(dirty and 1, (dirty and 3) != 2)) {
            c.V()
            return Unit
        }
        if (selectedCountry.value == "sports") {
            val matches = selectedSource.value as List<NtvMatch>
            ComposerKt.call(c as Composer) {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    val rows = ItemRenderer(matches, viewModel, onPlay, 0)
                    items(matches.size) { index -> rows(this, index) }
                }
            }
        } else {
            ComposerKt.call(c as Composer) {
                Column {
                    // The portals tab has its own search field in the filter bar (LiveTvContent).
                    if (selectedCountry.value != "tvgen") SearchField()
                    LiveTvComposablesKt.ChannelList(
                        filteredChannels.value as List<*>, viewModel.iptvRepository.programs,
                        { channel: IptvChannel -> playChannel(channel) }, { channel: IptvChannel -> viewModel.toggleFavorite(channel) },
                        ComposerHandle.of(currentComposer), 0,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * The list's search field, decorated by ComposeSectionLambda case 0: each edit searches the
     * view model (which cancels the search before it); the trailing slot's spinner follows its
     * loading flag.
     */
    @Composable
    private fun SearchField() {
        val text = remember { mutableStateOf("") }
        val source = remember { z.j_2(MutableInteractionSource()) }
        val loading = viewModel.isLoading.collectAsState()
        val decoration = k1.t_2.c(-1489404231, ComposeSectionLambda(0, source, c1.f1_2.of(text), viewModel, c1.f1_2.of(loading)), currentComposer)
        BasicTextField(
            text.value, { text.value = it; viewModel.search(it) }, Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = AppTheme.colors.textPrimary), singleLine = true,
            interactionSource = source, decorationBox = decoration as @Composable (@Composable () -> Unit) -> Unit,
        )
    }

    private fun playChannel(channel: IptvChannel) {
        selectedChannel.value = channel
        MatchClickHandler(1, viewModel, channel, onPlay).invoke()
    }

}
