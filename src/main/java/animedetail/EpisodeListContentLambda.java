/*
 * Fills a lazy list with one item per episode. invoke reads the current episode list from
 * episodesState and adds that many items, each keyed and typed from the same list. Each item is
 * drawn by an EpisodeListItem holding the shared targets map, view model, detail data, play
 * callback, info and the two flags. EpisodeSectionContent caches instances of this class and
 * passes them on as list content.
 */
package animedetail;

import app.coroutine.StateHolder;
import app.coroutine.BooleanState;
import app.coroutine.k3_2;

import app.ui.compose.ListItemAccessor;

import app.coroutine2.EpisodeListViewModel;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import composables.ComposableLambdaHolder;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.ref.IndexedLambda;

import lazylist.ListContentScope;

import requests.ActionRequest;

public final class EpisodeListContentLambda implements Function1 {
    public final StateHolder episodesState;
    public final Map episodeTargets;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final boolean arcticZephyr;
    public final Function4 onPlay;
    public final HiAnimeInfo info;
    public final BooleanState primaryFlag;
    public final BooleanState secondaryFlag;

    public EpisodeListContentLambda(StateHolder stateHolder, Map map, EpisodeListViewModel episodeListViewModel, HiAnimeDetailData hiAnimeDetailData, boolean arcticZephyr, Function4 onPlay, HiAnimeInfo hiAnimeInfo, BooleanState primaryFlag, BooleanState secondaryFlag) {
        this.episodesState = stateHolder;
        this.episodeTargets = map;
        this.viewModel = episodeListViewModel;
        this.detailData = hiAnimeDetailData;
        this.arcticZephyr = arcticZephyr;
        this.onPlay = onPlay;
        this.info = hiAnimeInfo;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        ListContentScope scope = (ListContentScope) obj;
        // The list is read when invoke runs, so the item count reflects the episodes at that
        // moment; an empty list adds no items.
        List list = (List) this.episodesState.getValue();
        ActionRequest actionRequest = new ActionRequest(15);
        int size = list.size();
        IndexedLambda keys = new IndexedLambda(11, actionRequest, list);
        ListItemAccessor contentTypes = new ListItemAccessor(11, list);
        // arcticZephyr reaches each EpisodeListItem unchanged.
        ComposableLambdaHolder composableLambdaHolder = new ComposableLambdaHolder(true, 802480018, new EpisodeListItem(list, this.episodeTargets, this.viewModel, this.detailData, this.arcticZephyr, this.onPlay, this.info, (k3_2) this.primaryFlag, (k3_2) this.secondaryFlag));
        scope.addItems(size, keys, contentTypes, composableLambdaHolder);
        return Unit.INSTANCE;
    }
}
