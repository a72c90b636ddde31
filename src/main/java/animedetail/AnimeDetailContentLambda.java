/*
 * Builds the rows of the anime detail list. invoke receives the ListContentScope and appends items
 * in a fixed order: back control, header from info and moreInfo, section content, two info rows, a
 * state row, the episodes, a footer item from detailData and the shared footer. Each row wraps its
 * content in a ComposableLambdaHolder with a fixed key. The current AppTheme decides whether the
 * episodes are added one item per episode to this list or as a single nested section. The state
 * holders are only captured here and handed to the row lambdas; only the episode list is read, and
 * only on the inline path.
 */
package animedetail;

import app.compat.BackIcons;

import app.coroutine.StateHolder;
import app.coroutine.BooleanState;
import app.coroutine.k3_2;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeInfo;
import com.app.alnezo.data.remote.model.HiAnimeMoreInfo;

import app.detail2.DetailInfoItem;
import app.detail2.DetailItemLambda;
import app.detail2.DetailStateItem;

import app.ui.compose.ListItemAccessor;

import app.coroutine2.EpisodeListViewModel;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import colors.ColorSpec;

import composables.ComposableLambdaHolder;

import java.util.List;
import java.util.Map;

import app.settings.DetailSectionContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.ref.IndexedLambda;

import lazylist.ListContentScope;
import lazylist.ListScrollState;

import requests.ActionRequest;

public final class AnimeDetailContentLambda implements Function1 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final HiAnimeInfo info;
    public final HiAnimeMoreInfo moreInfo;
    public final StateHolder sectionState;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final Function4 onPlay;
    public final ColorSpec colorSpec;
    public final BooleanState headerState;
    public final BooleanState expandedState;
    public final StateHolder toggleState;
    public final ListScrollState listState;
    public final StateHolder episodesState;
    public final Map episodeTargets;
    public final BooleanState primaryFlag;
    public final BooleanState secondaryFlag;
    public final Function1 onItemClick;

    public AnimeDetailContentLambda(kotlin.jvm.functions.Function0 onBack, HiAnimeInfo hiAnimeInfo, HiAnimeMoreInfo hiAnimeMoreInfo, StateHolder sectionState, EpisodeListViewModel episodeListViewModel, HiAnimeDetailData hiAnimeDetailData, Function4 onPlay, ColorSpec colorSpec, StateHolder headerState, StateHolder expandedState, StateHolder toggleState, ListScrollState listState, StateHolder episodesState, Map map, StateHolder primaryFlag, StateHolder secondaryFlag, Function1 onItemClick) {
        this.onBack = onBack;
        this.info = hiAnimeInfo;
        this.moreInfo = hiAnimeMoreInfo;
        this.sectionState = sectionState;
        this.viewModel = episodeListViewModel;
        this.detailData = hiAnimeDetailData;
        this.onPlay = onPlay;
        this.colorSpec = colorSpec;
        this.headerState = headerState;
        this.expandedState = expandedState;
        this.toggleState = toggleState;
        this.listState = listState;
        this.episodesState = episodesState;
        this.episodeTargets = map;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        ListContentScope scope = (ListContentScope) obj;
        BackIcons backIcons = new BackIcons(4, this.onBack);
        // Every addItem here passes 3 as its last argument, and rows appear in call order, so
        // moving a call reorders the screen.
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, 2068453068, backIcons), 3);
        HiAnimeInfo info = this.info;
        HiAnimeMoreInfo moreInfo = this.moreInfo;
        DetailItemLambda headerItem = new DetailItemLambda(12, info, moreInfo);
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, 1046391555, headerItem), 3);
        StateHolder sectionState = this.sectionState;
        EpisodeListViewModel viewModel = this.viewModel;
        HiAnimeDetailData detailData = this.detailData;
        Function4 onPlay = this.onPlay;
        // sectionState is also given to the state row below, so both rows read the same holder.
        DetailSectionContent sectionContent = new DetailSectionContent(sectionState, viewModel, detailData, onPlay, info, (v1.x_2) this.colorSpec, (k3_2) this.headerState);
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, -817825276, sectionContent), 3);
        DetailInfoItem infoItem = new DetailInfoItem(info, 12);
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, 1612925189, infoItem), 3);
        DetailInfoItem moreInfoItem = new DetailInfoItem(moreInfo, 13);
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, -251291642, moreInfoItem), 3);
        // The state row gets the view model plus the section, expanded and toggle holders; it is
        // the only row that receives expandedState and toggleState.
        DetailStateItem stateItem = new DetailStateItem(viewModel, sectionState, this.expandedState, this.toggleState);
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, -2115508473, stateItem), 3);
        // arcticZephyr compares the exact theme, whereas cflix compares the theme's family, so
        // every theme in that family takes the section path.
        boolean arcticZephyr = AppTheme.getStyle() == ThemeStyle.ARCTIC_ZEPHYR;
        boolean cflix = AppTheme.getStyle() == ThemeStyle.CFLIX;
        StateHolder episodesState = this.episodesState;
        Map episodeTargets = this.episodeTargets;
        BooleanState primaryFlag = this.primaryFlag;
        BooleanState secondaryFlag = this.secondaryFlag;
        // Other themes list the episodes inline; these two show them in their own section.
        if (!arcticZephyr && !cflix) {
            // The episode list is read once, when this builder runs. Its size sets how many grid
            // items are added, and keys and content types are built from the same list so their
            // indices line up. With an empty list no episode items are added and the footer rows
            // follow directly.
            List episodes = (List) episodesState.getValue();
            ActionRequest actionRequest = new ActionRequest(17);
            int size = episodes.size();
            IndexedLambda keys = new IndexedLambda(10, actionRequest, episodes);
            ListItemAccessor contentTypes = new ListItemAccessor(10, episodes);
            DetailItemLambda gridItem = new DetailItemLambda(episodes, episodeTargets, viewModel, detailData, onPlay, info, primaryFlag, secondaryFlag);
            scope.addItems(size, keys, contentTypes, new ComposableLambdaHolder(true, 802480018, gridItem));
        } else {
            // arcticZephyr is passed on so the section can choose its own padding.
            EpisodeSectionContent section = new EpisodeSectionContent(arcticZephyr, this.listState, episodesState, episodeTargets, primaryFlag, secondaryFlag, viewModel, detailData, onPlay, info);
            ListContentScope.addItem(scope, new ComposableLambdaHolder(true, 895545639, section), 3);
        }
        // The footer item is built from detailData and onItemClick, and the shared
        // AnimeScreens.footerItem then closes the list.
        DetailItemLambda footerItem = new DetailItemLambda(13, detailData, this.onItemClick);
        ListContentScope.addItem(scope, new ComposableLambdaHolder(true, 315241992, footerItem), 3);
        ListContentScope.addItem(scope, AnimeScreens.footerItem, 3);
        return Unit.INSTANCE;
    }
}
