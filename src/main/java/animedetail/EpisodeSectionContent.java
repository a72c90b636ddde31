/*
 * Draws the episode section as a nested lazy list inside a parent list item. When the composer
 * says the item must run, it picks content padding from the theme, spaces items by 10 and adds
 * bottom padding. It then renders through AppBarHolder.render with the caller's scroll state and a
 * list-content function. That function is an EpisodeListContentLambda kept in the composer's cache
 * slot and rebuilt only when an input changes or the slot is empty. Otherwise the composer skips
 * the whole body.
 */
package animedetail;

import app.ui.layout.Arrangements;
import app.ui.layout.ContentPadding;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.Spacing;

import app.coroutine.StateHolder;
import app.coroutine.BooleanState;
import app.coroutine.Slots;
import app.coroutine.UiComposer;

import app.coroutine2.EpisodeListViewModel;

import app.theme.AppTheme;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import lazylist.ListItemScope;
import lazylist.ListScrollState;

import lists.AppBarHolder;

import modifier.Modifier2;
import modifier.ModifierCompanion;

public final class EpisodeSectionContent implements Function3 {
    public final boolean arcticZephyr;
    public final ListScrollState listState;
    public final StateHolder episodesState;
    public final Map episodeTargets;
    public final BooleanState primaryFlag;
    public final BooleanState secondaryFlag;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final Function4 onPlay;
    public final HiAnimeInfo info;

    public EpisodeSectionContent(boolean arcticZephyr, ListScrollState listState, StateHolder stateHolder, Map map, BooleanState primaryFlag, BooleanState secondaryFlag, EpisodeListViewModel episodeListViewModel, HiAnimeDetailData hiAnimeDetailData, Function4 function4, HiAnimeInfo hiAnimeInfo) {
        this.arcticZephyr = arcticZephyr;
        this.listState = listState;
        this.episodesState = stateHolder;
        this.episodeTargets = map;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.viewModel = episodeListViewModel;
        this.detailData = hiAnimeDetailData;
        this.onPlay = function4;
        this.info = hiAnimeInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ListItemScope itemScope = (ListItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        // shouldRun receives the low bit of flags and whether flags masked with 0x11 differs from
        // 16; a false result leads to composer.skip() below.
        if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
            boolean arcticZephyr = this.arcticZephyr;
            // With arcticZephyr the horizontal padding is fixed at 72 start and 40 end; other
            // themes take start and end from AppTheme.padding(). Vertical padding is 0 in both
            // cases.
            ContentPadding contentPadding = arcticZephyr ? PaddingModifiers.padding(72, 0.0F, 40, 0.0F, 10) : PaddingModifiers.padding(AppTheme.padding().start, 0.0F, AppTheme.padding().end, 0.0F, 10);
            Spacing spacing = Arrangements.spaced(10);
            Modifier2 modifier = PaddingModifiers.withPadding(ModifierCompanion.EMPTY, 0.0F, 0.0F, 0.0F, 8, 7);
            StateHolder episodesState = this.episodesState;
            // Each captured input is checked and the results are ORed. The map, view model and
            // detail data use instance checks, and arcticZephyr uses a flag check. The
            // non-short-circuit | makes every check run on every pass.
            boolean changed = composer.hasChanged(episodesState);
            Map episodeTargets = this.episodeTargets;
            boolean changed1 = changed | composer.hasInstanceChanged(episodeTargets);
            BooleanState primaryFlag = this.primaryFlag;
            boolean changed2 = changed1 | composer.hasChanged(primaryFlag);
            BooleanState secondaryFlag = this.secondaryFlag;
            boolean changed3 = changed2 | composer.hasChanged(secondaryFlag);
            EpisodeListViewModel episodeListViewModel = this.viewModel;
            boolean changed4 = changed3 | composer.hasInstanceChanged(episodeListViewModel);
            HiAnimeDetailData hiAnimeDetailData = this.detailData;
            boolean changed5 = changed4 | composer.hasInstanceChanged(hiAnimeDetailData) | composer.hasFlagChanged(arcticZephyr);
            Function4 function4 = this.onPlay;
            boolean changed6 = changed5 | composer.hasChanged(function4);
            HiAnimeInfo hiAnimeInfo = this.info;
            boolean changed7 = changed6 | composer.hasChanged(hiAnimeInfo);
            // Reuse the cached list content unless one of its inputs changed.
            Object cached = composer.cachedValue();
            // For example, if only onPlay changed, changed7 is true and a fresh lambda replaces
            // the cached one; on the first pass the slot is Slots.EMPTY, so one is created even
            // though nothing changed.
            if (changed7 || cached == Slots.EMPTY) {
                cached = new EpisodeListContentLambda(episodesState, episodeTargets, episodeListViewModel, hiAnimeDetailData, arcticZephyr, function4, hiAnimeInfo, primaryFlag, secondaryFlag);
                composer.storeCachedValue(cached);
            }
            Function1 episodeListContentLambda = (Function1) cached;
            // listState comes from the caller, so this section's scroll position is held outside
            // it.
            AppBarHolder.render(modifier, this.listState, contentPadding, spacing, null, null, false, null, episodeListContentLambda, composer, 24582, 488);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
