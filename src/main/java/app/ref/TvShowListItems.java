/*
 * Registers one entry per episode with a d0.i_2 scope. Each entry pairs a key accessor and a
 * content-type accessor over the episode list with an EpisodeItemContent in variant 1, which
 * receives every captured value. The list is read at invoke time, so its size at that moment sets
 * the entry count.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;
import app.settings.SelectorFunction;
import app.ui.compose.ListItemAccessor;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TvShowListItems implements Function1 {
    public final int $columns;
    public final List $episodes;
    public final k3_2 $errorState;
    public final k3_2 $loadingState;
    public final f1_2 $onBack;
    public final f1_2 $onShowClick;
    public final Map $progress;
    public final TvDetailViewModel $viewModel;
    public final TmdbTvDetailResponse $detail;

    /**
     * The column count, progress map, view model, detail, states and callbacks are used here only
     * to be handed on to EpisodeItemContent.
     */
    public TvShowListItems(List episodes, int columns, Map progress, TvDetailViewModel viewModel, TmdbTvDetailResponse detail, k3_2 loadingState, k3_2 errorState, f1_2 onShowClick, f1_2 onBack) {
        this.$episodes = episodes;
        this.$columns = columns;
        this.$progress = progress;
        this.$viewModel = viewModel;
        this.$detail = detail;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$onShowClick = onShowClick;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object p_1) {
        d0.i_2 scope = (d0.i_2) p_1;
        scope.getClass();
        SelectorFunction selectorFunction = new SelectorFunction(17);
        List episodes = this.$episodes;
        // An empty list gives a size of 0 and therefore no entries; a null list throws
        // NullPointerException here.
        int size = episodes.size();
        IndexedLambda keys = new IndexedLambda(1, selectorFunction, episodes);
        ListItemAccessor contentTypes = new ListItemAccessor(28, episodes);
        EpisodeItemContent itemContent = new EpisodeItemContent(episodes, this.$columns, $progress, $viewModel, $detail, $loadingState, $errorState, $onShowClick, $onBack, 1);
        scope.p(size, keys, contentTypes, new k1.o_2(true, 802480018, itemContent));
        return Unit.INSTANCE;
    }
}
