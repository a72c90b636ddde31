/*
 * Fills a lazy list scope with the sections of a TV detail screen, one call per section, using
 * state captured at construction. The fixed sections come first: back action, header text, info,
 * detail body, creator, season picker and season block. The episodes of the season held in
 * seasonState come next, either as one entry per episode or as a single combined entry depending
 * on the active theme. Cast, similar shows and a shared footer follow. Each invocation builds new
 * wrapper objects, so the captured state objects decide what the sections show.
 */
package app.ref;

import app.core.u0_2;
import app.core.u1_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import app.ui.compose.ListItemAccessor;
import app.settings.SelectorFunction;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;
import com.app.mlounge.data.remote.model.TmdbCreator;
import com.app.mlounge.data.remote.model.TmdbSeason;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.coroutine2.TvDetailViewModel;

import app.season.SeasonPickerContent;
import app.detail.ContentLambda;
import app.detail.ScreenContentLambda;
import app.detail.ScreenSectionLambda;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

public final class TvDetailContent implements Function1 {
    public final Function0 onBack;
    public final TvDetailViewModel viewModel;
    public final TmdbTvDetailResponse detail;
    public final String headerText;
    public final k3_2 infoState;
    public final TmdbCreator creator;
    public final k3_2 selectionState;
    public final int selectedIndex;
    public final v1.x_2 focusRequester;
    public final f1_2 seasonState;
    public final Map itemMap;
    public final k3_2 firstItemState;
    public final k3_2 secondItemState;
    public final f1_2 thirdItemState;
    public final f1_2 fourthItemState;
    public final Function1 onCastClick;
    public final Function1 onSimilarClick;

    /**
     * Several fields declared as k3_2 receive f1_2 values here, which compiles only because f1_2
     * is assignable to k3_2. Those fields keep only the wider type.
     */
    public TvDetailContent(Function0 onBack, TvDetailViewModel viewModel, TmdbTvDetailResponse detail, String headerText, f1_2 infoState, TmdbCreator creator, f1_2 selectionState, int selectedIndex, v1.x_2 focusRequester, f1_2 seasonState, Map itemMap, f1_2 firstItemState, f1_2 secondItemState, f1_2 thirdItemState, f1_2 fourthItemState, Function1 onCastClick, Function1 onSimilarClick) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.detail = detail;
        this.headerText = headerText;
        this.infoState = infoState;
        this.creator = creator;
        this.selectionState = selectionState;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.seasonState = seasonState;
        this.itemMap = itemMap;
        this.firstItemState = firstItemState;
        this.secondItemState = secondItemState;
        this.thirdItemState = thirdItemState;
        this.fourthItemState = fourthItemState;
        this.onCastClick = onCastClick;
        this.onSimilarClick = onSimilarClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        d0.i_2 lazyListScope = (d0.i_2) obj;
        // getClass works as a null check here: a null scope throws before any section is added.
        lazyListScope.getClass();
        u1_2 backItem = new u1_2(2, this.onBack);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -1064330961, backItem), 3);
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(8, this.viewModel, this.detail, this.headerText);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -773179624, screenContentLambda), 3);
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(9, this.viewModel, this.detail, this.infoState);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -639592713, screenContentLambda2), 3);
        ContentLambda contentLambda = new ContentLambda(this.detail, 7);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -506005802, contentLambda), 3);
        ContentLambda contentLambda2 = new ContentLambda(this.creator, 8);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -372418891, contentLambda2), 3);
        SeasonPickerContent seasonPickerContent = new SeasonPickerContent(this.detail, this.selectionState, this.viewModel, this.selectedIndex, this.focusRequester);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -238831980, seasonPickerContent), 3);
        ScreenSectionLambda screenSectionLambda = new ScreenSectionLambda(this.seasonState, 4);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -105245069, screenSectionLambda), 3);
        TmdbSeason tmdbSeason = (TmdbSeason) this.seasonState.getValue();
        // If no season is loaded, or the season has no episodes, this gives an empty list, so the
        // size and builder calls below never see null. With zero episodes the per-episode branch
        // passes a count of 0.
        List episodes = tmdbSeason != null ? tmdbSeason.getEpisodes() : null;
        if (episodes == null) {
            episodes = CollectionsKt.emptyList();
        }
        ThemeStyle themeStyle = AppTheme.getStyle();
        ThemeStyle themeStyle2 = ThemeStyle.ARCTIC_ZEPHYR;
        // Per-episode entries are used unless the style is ARCTIC_ZEPHYR or its base style is
        // CFLIX. ARCTIC_ZEPHYR takes the combined branch with isArcticZephyr true. A
        // non-ARCTIC_ZEPHYR style whose base is CFLIX takes the combined branch with the flag
        // false.
        if (themeStyle != themeStyle2 && AppTheme.getStyle() != ThemeStyle.CFLIX) {
            SelectorFunction selectorFunction = new SelectorFunction(21);
            // The count given to lazyListScope.p is the episode list size. Each entry is built
            // from a key function made of SelectorFunction and the list, an accessor over the same
            // list, and an EpisodeItemContent (kind 0) that holds the selection, item map, view model and all
            // four item states.
            lazyListScope.p(episodes.size(), new u0_2(25, selectorFunction, episodes), new ListItemAccessor(22, episodes), new k1.o_2(true, 802480018, new EpisodeItemContent(episodes, this.selectedIndex, this.itemMap, this.viewModel, this.detail, this.firstItemState, this.secondItemState, this.thirdItemState, this.fourthItemState, 0)));
        } else {
            boolean isArcticZephyr = AppTheme.getStyle() == themeStyle2;
            TvDetailContent2 tvDetailContent2 = new TvDetailContent2(this.selectedIndex, this.thirdItemState, this.fourthItemState, this.firstItemState, this.secondItemState, this.detail, episodes, this.itemMap, this.viewModel, isArcticZephyr);
            d0.i_2.o(lazyListScope, new k1.o_2(true, -168736652, tvDetailContent2), 3);
        }
        // SectionLambda picks its kind from argument order. Detail, callback, view model gives the
        // cast section; detail, view model, callback in the next call gives the similar-shows
        // section. Swapping the order swaps the sections.
        SectionLambda sectionLambda = new SectionLambda(this.detail, this.onCastClick, this.viewModel);
        d0.i_2.o(lazyListScope, new k1.o_2(true, 28341842, sectionLambda), 3);
        SectionLambda sectionLambda2 = new SectionLambda(this.detail, this.viewModel, this.onSimilarClick);
        d0.i_2.o(lazyListScope, new k1.o_2(true, 161928753, sectionLambda2), 3);
        // The same AuthApi.footerItem object is added on every invocation.
        d0.i_2.o(lazyListScope, AuthApi.footerItem, 3);
        return Unit.INSTANCE;
    }
}
