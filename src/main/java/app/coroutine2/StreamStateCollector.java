/*
 * Reacts to values from a flow on behalf of an EpisodeListViewModel, with the mode fixed at
 * construction deciding how each emitted value is read. Mode 0 expects a Boolean and may start a
 * reload. Mode 1 expects a pair of numbers and stores them as the selected season and episode. Any
 * other mode expects a pair and may start a search.
 */
package app.coroutine2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StreamStateCollector implements FlowCollector {
    public final EpisodeListViewModel viewModel;
    public final int mode;

    public StreamStateCollector(EpisodeListViewModel episodeListViewModel, int mode) {
        this.mode = mode;
        this.viewModel = episodeListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        Unit unit = Unit.INSTANCE;
        EpisodeListViewModel episodeListViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Reload only when the flag is true, the episode list is empty and no load is
                // under way, so a repeated true while loading or after data arrives does nothing.
                if (((Boolean) obj).booleanValue() && ((List) episodeListViewModel.episodes.getValue()).isEmpty() && !((Boolean) episodeListViewModel.isLoadingState.getValue()).booleanValue()) {
                    episodeListViewModel.reload();
                }
                return unit;
            case 1:
                Pair pair = (Pair) obj;
                int intValue = ((Number) pair.component1()).intValue();
                int intValue2 = ((Number) pair.component2()).intValue();
                episodeListViewModel.selectedSeason.setIntValue(intValue);
                episodeListViewModel.selectedEpisode.setIntValue(intValue2);
                return unit;
            default:
                Pair pair2 = (Pair) obj;
                int intValue3 = ((Number) pair2.component1()).intValue();
                // Example: with a second value of 20, a first value of 14 calls searchIfReady and
                // 13 does not; a second value of 0 or less never triggers it.
                int intValue4 = ((Number) pair2.component2()).intValue();
                // Triggers once the first value comes within six of a positive second value
                if (intValue4 <= 0 || intValue3 < intValue4 - 6) {
                    obj2 = unit;
                } else {
                    episodeListViewModel.searchIfReady();
                    obj2 = unit;
                }
                return obj2;
        }
    }
}
