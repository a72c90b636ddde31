/*
 * The live TV screen's filters slot (LiveTvComposablesKt.LiveTvScreen): the header, the source
 * tabs and the row of chips that the selected source shows, drawn by LiveTvContent from the
 * screen's states. The states come in the order LiveTvContent takes them; the view-model names the
 * screen reads them under are given beside each (see LiveTvViewModel).
 */
package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.coroutine.ComposerKt
import app.coroutine2.LiveTvViewModel

@Suppress("UNCHECKED_CAST")
class LiveTvFiltersContent(
    private val viewModel: LiveTvViewModel,
    /** selectedCountry: the selected source's id. */
    private val selectedSource: State<*>,
    /** serverOptions: the source's groups. */
    private val groups: State<*>,
    /** selectedProvider: the selected group, null for all. */
    private val selectedGroup: State<*>,
    /** selectedMatch: the NTV servers, by id and label. */
    private val ntvServers: State<*>,
    /** matches: the selected NTV server. */
    private val selectedNtvServer: State<*>,
    /** selectedSource: the sports matches shown. */
    private val sportsList: State<*>,
    /** sportsList: the selected sports server, null for all. */
    private val selectedSportsServer: State<*>,
    /** sportsLoading: the sports servers, by id and label. */
    private val sportsServers: State<*>,
    /** filteredChannels: the channels shown. */
    private val channels: State<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (!c.S(dirty and 1, (dirty and 3) != 2)) {
            c.V()
            return Unit
        }
        ComposerKt.call(c as Composer) {
            LiveTvContent(
                viewModel, selectedSource as State<String>, groups as State<List<String>>, selectedGroup as State<String?>,
                ntvServers as State<List<Pair<String, String>>>, selectedNtvServer as State<String?>, sportsList as State<List<*>>,
                selectedSportsServer as State<String?>, sportsServers as State<List<Pair<String, String>>>, channels as State<List<*>>,
            )
        }
        return Unit
    }
}
