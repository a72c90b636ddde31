/*
 * Receives values emitted to TvDetailViewModel and updates it according to kind. Kind 0 expects a
 * Pair of two numbers and hands the first to syncGuards.h and the second to episodeGuard.h. Every
 * other kind expects a Boolean, and when it is true it may start a seasons load. emit never
 * suspends and always returns Unit.
 */
package app.ref;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine2.TvDetailViewModel;

public final class StateFlowCollector implements FlowCollector {
    public final int kind;
    public final TvDetailViewModel viewModel;

    public StateFlowCollector(TvDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    Pair pair = (Pair) o;
                    // For example, Pair(3, 7) leads to syncGuards.h(3) and then episodeGuard.h(7);
                    // non-integer numbers are truncated by intValue.
                    int first = ((Number) pair.component1()).intValue();
                    int second = ((Number) pair.component2()).intValue();
                    TvDetailViewModel viewModel = this.viewModel;
                    viewModel.syncGuards.h(first);
                    viewModel.episodeGuard.h(second);
                    return Unit.INSTANCE;
                }
            default:
                // A false emission does nothing; a null one would fail on unboxing.
                if ((Boolean) o) {
                    TvDetailViewModel viewModel = this.viewModel;
                    // Load seasons once when none are present and no fetch is running
                    if (((List) viewModel.mutableSeasons.getValue()).isEmpty()
                            && !(Boolean) viewModel.mutableIsFetchingSeasons.getValue()) {
                        viewModel.loadSeasons();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
