/*
 * Bundles six different screen-content bodies into one two-argument function; each constructor
 * fixes caseIndex at a value from 0 to 5, and invoke switches on it. The eight generic Object
 * slots hold each case's captured values, stored in a different order per constructor and cast
 * back in the matching branch. Every branch takes a c1.u_2 composer and an Integer of change bits,
 * and most run their body only when composer.S accepts those bits, calling V otherwise. Callback
 * objects built inside a branch are reused from P unless their listed inputs report a change, in
 * which case they are rebuilt and handed to j0.
 */
package app.settings;

import android.content.Context;

import actions.RetryAction;

import animedetail.FavouriteToggleAction;
import animedetail.FirstEpisodeAction;

import app.adult.ui.VideoCardContent;
import app.coroutine2.AdultViewModel;
import app.coroutine2.EpisodeListViewModel;
import app.coroutine2.FilterViewModel;
import app.ref.SetterReference;
import app.theme.AppTheme;
import app.theme.DefaultSkinHolder;
import app.theme.Language;
import app.theme.ThemeStyle;
import app.ui.MovieScreensKt;
import app.ui.compose.DispatchFunction;
import app.ui3.UiComponentsKt;

import app.ui.layout.a2_2;
import app.ui.layout.d1_2;
import app.ui.layout.o1_2;
import app.ui.layout.w1_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.m1_2;

import app.util.t1_2;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import filters.FilterChips;

import grid.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import of.StringResources;

import s.y0_2;

import v.u1_2;

import z0.k1_2;
import z0.z5_2;

public final class ComposeContentLambda implements Function2 {

    /**
     * Set only by the constructors, to a value from 0 to 5; the value 5 runs the default branch.
     */
    public final int caseIndex;
    /**
     * These slots have no fixed type: what each holds depends on caseIndex and is recovered by a
     * cast in the branch, so a constructor and its branch must agree on the mapping, or invoke
     * fails with a ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final Object octonary;

    /**
     * Case 4 constructor: the episode list holder goes in quaternary and stateHolder2 in senary,
     * and branch 4 reads them back as episodesState and favouriteState.
     */
    public ComposeContentLambda(f1_2 stateHolder, String str, EpisodeListViewModel episodeListViewModel, HiAnimeDetailData hiAnimeDetailData, Function4 function4, HiAnimeInfo hiAnimeInfo, v1.x_2 connection, f1_2 stateHolder2) {
        this.caseIndex = 4;
        this.quaternary = stateHolder;
        this.primary = str;
        this.secondary = episodeListViewModel;
        this.tertiary = hiAnimeDetailData;
        this.quinary = function4;
        this.septenary = hiAnimeInfo;
        this.octonary = connection;
        this.senary = stateHolder2;
    }

    /**
     * Case 2 constructor; the flags argument is not stored, and branch 2 passes its own constant
     * value to the dialog instead.
     */
    public ComposeContentLambda(ThemeStyle themeStyle, Function1 function1, Function0 function0, List list, String str, Function1 function12, Function1 function13, Function1 function14, int flags) {
        this.caseIndex = 2;
        this.quaternary = themeStyle;
        this.senary = function1;
        this.tertiary = function0;
        this.secondary = list;
        this.primary = str;
        this.quinary = function12;
        this.septenary = function13;
        this.octonary = function14;
    }

    /**
     * Case 3 constructor: stateHolder becomes the items state, stateHolder2 the secondary items,
     * stateHolder3 the loading flag, stateHolder4 the error and stateHolder5 the card state read
     * only by the ARCTIC_ZEPHYR grid.
     */
    public ComposeContentLambda(AdultViewModel adultViewModel, e0.z_2 gridState, f1_2 stateHolder, Function1 function1, f1_2 stateHolder2, f1_2 stateHolder3, f1_2 stateHolder4, f1_2 stateHolder5) {
        this.caseIndex = 3;
        this.primary = adultViewModel;
        this.secondary = gridState;
        this.tertiary = stateHolder;
        this.senary = function1;
        this.quinary = stateHolder2;
        this.septenary = stateHolder3;
        this.octonary = stateHolder4;
        this.quaternary = stateHolder5;
    }

    /**
     * Case 0 constructor; branch 0 hands the slots to SearchContent in the same order the
     * parameters arrive here.
     */
    public ComposeContentLambda(String str, List list, Function0 function0, f1_2 stateHolder, f1_2 stateHolder2, f1_2 stateHolder3, f1_2 stateHolder4, Function1 function1) {
        this.caseIndex = 0;
        this.primary = str;
        this.secondary = list;
        this.tertiary = function0;
        this.quaternary = stateHolder;
        this.quinary = stateHolder2;
        this.septenary = stateHolder3;
        this.octonary = stateHolder4;
        this.senary = function1;
    }

    /**
     * Case 1 constructor; launcher goes to secondary and launcher2 to tertiary, and cacheManager
     * sits in senary between the state holders.
     */
    public ComposeContentLambda(Context context, f1_2 stateHolder, f1_2 stateHolder2, f1_2 stateHolder3, f1_2 stateHolder4, m1_2 cacheManager, e.o_2 launcher, e.o_2 launcher2) {
        this.caseIndex = 1;
        this.primary = context;
        this.secondary = launcher;
        this.tertiary = launcher2;
        this.quaternary = stateHolder;
        this.quinary = stateHolder2;
        this.senary = cacheManager;
        this.septenary = stateHolder3;
        this.octonary = stateHolder4;
    }

    /**
     * Case 5 constructor, run by the default branch; list holds the label resource ids for the
     * filter chips, and list2 holds the items that are already filtered.
     */
    public ComposeContentLambda(f1_2 stateHolder, List list, FilterViewModel filterViewModel, List list2, v1.x_2 connection, Context context, Function5 function5, f1_2 stateHolder2) {
        this.caseIndex = 5;
        this.quaternary = stateHolder;
        this.secondary = list;
        this.primary = filterViewModel;
        this.tertiary = list2;
        this.septenary = connection;
        this.octonary = context;
        this.senary = function5;
        this.quinary = stateHolder2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // companion is the base modifier value reused by several branches below.
        q1.o_2 companion = q1.o_2.b;
        // Each P result is compared with empty; equality, like a reported input change, makes the
        // branch build a fresh object and pass it to j0.
        c1.g_2 empty = c1.p_2.a;

        switch (this.caseIndex) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                // Only the low two bits of changed matter: 2 gives S(0, false), 3 gives S(1, true)
                // and 0 gives S(0, true); when S returns false the branch only calls V.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The fractions 0.9 and 0.75 pass through a2_2.f and a2_2.c, and the card
                    // colour is read from the active scheme's cardBackground on every run.
                    z0.n_2.c(a2_2.c(a2_2.f(companion, 0.9F), 0.75F), i0.f_2.a(16), z0.n_2.l(AppTheme.getActiveScheme().cardBackground, composer), null, k1.t_2.c(485764076, new SearchContent((String) this.primary, (List) this.secondary, (Function0) this.tertiary, (f1_2) this.quaternary, (f1_2) this.quinary, (f1_2) this.septenary, (f1_2) this.octonary, (Function1) this.senary, 0), composer), composer, 196614, 24);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                c1.u_2 composer2 = (c1.u_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The non-short-circuit | keeps all three h calls running even after one
                    // reports true; only the context and the two launchers are checked, so a
                    // changed state holder or cacheManager alone keeps the earlier ChannelState.
                    boolean inputsChanged = composer2.h((Context) this.primary) | composer2.h((e.o_2) this.secondary) | composer2.h((e.o_2) this.tertiary);
                    f1_2 stateHolder = (f1_2) this.quaternary;
                    f1_2 stateHolder2 = (f1_2) this.quinary;
                    m1_2 cacheManager = (m1_2) this.senary;
                    f1_2 stateHolder3 = (f1_2) this.septenary;
                    f1_2 stateHolder4 = (f1_2) this.octonary;
                    e.o_2 launcher = (e.o_2) this.secondary;
                    Object remembered = composer2.P();
                    if (inputsChanged || remembered == empty) {
                        ChannelState channelState = new ChannelState((Context) this.primary, stateHolder, stateHolder2, stateHolder3, stateHolder4, cacheManager, launcher, (e.o_2) this.tertiary);
                        composer2.j0(channelState);
                        remembered = channelState;
                    }
                    // The ChannelState, new or reused, is passed as the Function0 argument
                    // together with LoginResponse.buttonContent.
                    z0.n_2.k((Function0) remembered, null, false, null, null, null, null, LoginResponse.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                c1.u_2 composer3 = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                // Slots are unpacked in the dialog's parameter order, not the order they were
                // stored in: quaternary, which holds the style, comes first and senary second.
                UiComponentsKt.StyleSelectionDialog((ThemeStyle) this.quaternary, (Function1) this.senary, (Function0) this.tertiary, (List) this.secondary, (String) this.primary, (Function1) this.quinary, (Function1) this.septenary, (Function1) this.octonary, composer3, c1.k.v(12583297));
                return Unit.INSTANCE;
            case 3:
                c1.u_2 composer4 = (c1.u_2) obj;
                int changed3 = (Integer) obj2;
                AdultViewModel adultViewModel = (AdultViewModel) this.primary;
                e0.z_2 gridState = (e0.z_2) this.secondary;
                k3_2 itemsState = (k3_2) this.tertiary;
                Function1 onItemClick = (Function1) this.senary;
                k3_2 secondaryItemsState = (k3_2) this.quinary;
                k3_2 loadingState = (k3_2) this.septenary;
                k3_2 errorState = (k3_2) this.octonary;
                f1_2 videoCardState = (f1_2) this.quaternary;
                if (composer4.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // Three outcomes are checked in order: loading with no items shows
                    // LoadingView; otherwise a non-empty list or a null error shows a grid; only a
                    // non-null error with an empty list shows ErrorView. For example, loading true
                    // with one item already loaded still shows the grid.
                    if ((Boolean) loadingState.getValue() && ((List) itemsState.getValue()).isEmpty()) {
                        // Each outcome is opened by a0 with its own constant and closed by a
                        // matching p(false) before the branch ends.
                        composer4.a0(509389258);
                        UiComponentsKt.LoadingIndicator(null, composer4, 0);
                        composer4.p(false);
                    } else if (((String) errorState.getValue()) == null || !((List) itemsState.getValue()).isEmpty()) {
                        ThemeStyle style = AppTheme.getStyle();
                        // ARCTIC_ZEPHYR uses the paged grid, with cell size and spacing taken from
                        // the font settings; every other style uses the vertical grid below.
                        if (style == ThemeStyle.ARCTIC_ZEPHYR) {
                            composer4.a0(-1388505266);
                            List items = (List) itemsState.getValue();
                            Object keyFactory = composer4.P();
                            // No input is checked for the key function, so u1_2(7) is built on the
                            // first run and reused after that.
                            if (keyFactory == empty) {
                                keyFactory = new u1_2(7);
                                composer4.j0(keyFactory);
                            }
                            Function1 function16 = (Function1) keyFactory;
                            float cellSize = AppTheme.getFontSettings().cellSize;
                            float cellSpacing = AppTheme.getFontSettings().cellSpacing;
                            m3.f_2 spacingDp = new m3.f_2(cellSpacing);
                            boolean viewModelChanged = composer4.h(adultViewModel);
                            Object loadMore = composer4.P();
                            // A different adultViewModel gets a new
                            // DispatchFunction(adultViewModel, 21); otherwise the earlier one is
                            // reused.
                            if (viewModelChanged || loadMore == empty) {
                                loadMore = new DispatchFunction(adultViewModel, 21);
                                composer4.j0(loadMore);
                            }
                            // videoCardState is read only here, inside VideoCardContent, while
                            // gridState and secondaryItemsState are not used in this style.
                            CursorUtil.PagedGrid(items, function16, null, cellSize, spacingDp, (Function0) (KFunction) loadMore, 0, null, k1.t_2.c(399044652, new VideoCardContent(onItemClick, videoCardState, 0), composer4), composer4, 100663344, 196);
                            composer4.p(false);
                        } else {
                            composer4.a0(-1387427551);
                            // Adaptive cells sized from the current skin's base size.
                            e0.a_2 gridCells = new e0.a_2(((Language) composer4.j(DefaultSkinHolder.DEFAULT_SKIN)).cardSize * 1.8F);
                            // The padding is 12 on all four sides and both arrangements use a
                            // spacing of 8; with a cardSize of 100, the value passed to e0.a_2 is
                            // 180.
                            float padding = 12;
                            o1_2 paddingValues = new o1_2(padding, padding, padding, padding);
                            float spacing = 8;
                            b0.f_2 spacedArrangement = b0.h_2.g(spacing);
                            b0.f_2 spacedArrangement2 = b0.h_2.g(spacing);
                            b0.c0_2 fillMaxSize = a2_2.c;
                            // A change reported for the items state, the click handler or the
                            // secondary items state rebuilds the a1.g0_2 grid content.
                            boolean contentChanged = composer4.f(itemsState) | composer4.f(onItemClick) | composer4.f(secondaryItemsState);
                            Object gridContent = composer4.P();
                            if (contentChanged || gridContent == empty) {
                                gridContent = new a1.g0_2(24, itemsState, onItemClick, secondaryItemsState);
                                composer4.j0(gridContent);
                            }
                            StringResources.VerticalGrid(gridCells, fillMaxSize, gridState, paddingValues, spacedArrangement2, spacedArrangement, null, false, null, (Function1) gridContent, composer4, 1772592, 912);
                            composer4.p(false);
                        }
                    } else {
                        composer4.a0(509391613);
                        String errorMessage = (String) errorState.getValue();
                        // getClass throws on null, so ErrorView never receives a null message.
                        errorMessage.getClass();
                        boolean retryChanged = composer4.h(adultViewModel);
                        Object retry = composer4.P();
                        // RetryAction(adultViewModel, 4) is rebuilt only when the view model
                        // changes.
                        if (retryChanged || retry == empty) {
                            retry = new RetryAction(adultViewModel, 4);
                            composer4.j0(retry);
                        }
                        UiComponentsKt.ErrorView(errorMessage, null, (Function0) retry, composer4, 0);
                        composer4.p(false);
                    }
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                c1.u_2 composer5 = (c1.u_2) obj;
                int changed4 = (Integer) obj2;
                f1_2 episodesState = (f1_2) this.quaternary;
                String str = (String) this.primary;
                EpisodeListViewModel episodeListViewModel = (EpisodeListViewModel) this.secondary;
                HiAnimeDetailData hiAnimeDetailData = (HiAnimeDetailData) this.tertiary;
                Function4 function4 = (Function4) this.quinary;
                HiAnimeInfo hiAnimeInfo = (HiAnimeInfo) this.septenary;
                v1.x_2 connection = (v1.x_2) this.octonary;
                k3_2 favouriteState = (k3_2) this.senary;
                if (composer5.S(changed4 & 1, (changed4 & 3) != 2)) {
                    // The row policy comes from b0.h_2.g(8) and q1.c_2.j; its hash, locals and
                    // modifier are gathered now and applied after the node is set up.
                    w1_2 rowPolicy = b0.u1_2.a(b0.h_2.g(8), q1.c_2.j, composer5, 6);
                    int rowHash = Long.hashCode(composer5.T);
                    k1.s_2 rowLocals = composer5.l();
                    q1.r_2 rowModifier = q1.a_2.c(composer5, companion);
                    p2.j_2.t.getClass();
                    p2.h_2 nodeFactory = p2.i_2.b;
                    composer5.d0();
                    // composer5.S here is a boolean field, not the S(int, boolean) method used in
                    // the check above: true leads to k(nodeFactory), false to m0.
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.m0();
                    }
                    // The five p2.i_2 setters apply the policy, the locals, the hash, the update
                    // hook and the modifier, in that order.
                    c1.k.r(composer5, rowPolicy, p2.i_2.f);
                    c1.k.r(composer5, rowLocals, p2.i_2.e);
                    c1.k.l(composer5, Integer.valueOf(rowHash), p2.i_2.g);
                    c1.k.o(composer5, p2.i_2.h);
                    c1.k.r(composer5, rowModifier, p2.i_2.d);
                    // The watch option appears only when episodesState holds at least one entry;
                    // an empty list opens and immediately closes a group with its own key.
                    if (!((List) episodesState.getValue()).isEmpty()) {
                        composer5.a0(-869017090);
                        String watchLabel = t1_2.e0(com.app.alnezo.R.string.action_watch, composer5);
                        d2.f_2 watchIcon = w0.j_2.e();
                        // Six inputs decide whether FirstEpisodeAction is rebuilt; connection is
                        // not among them, although it is applied to this option's modifier.
                        boolean watchInputsChanged = composer5.f(episodesState) | composer5.f(str) | composer5.h(episodeListViewModel) | composer5.h(hiAnimeDetailData) | composer5.f(function4) | composer5.f(hiAnimeInfo);
                        Object watchAction = composer5.P();
                        if (watchInputsChanged || watchAction == empty) {
                            FirstEpisodeAction firstEpisodeAction = new FirstEpisodeAction(episodesState, str, episodeListViewModel, hiAnimeDetailData, function4, hiAnimeInfo, 0);
                            composer5.j0(firstEpisodeAction);
                            watchAction = firstEpisodeAction;
                        }
                        // With the constant weight 1.0, this check always passes and the message
                        // is never raised.
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // coerceAtMost(1.0, Float.MAX_VALUE) yields 1.0, so both options get equal
                        // weight; only the watch option's modifier goes through v1.d_2.e with
                        // connection.
                        MovieScreensKt.SelectableOption(watchLabel, watchIcon, (Function0) watchAction, v1.d_2.e(new d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), connection), false, composer5, 0, 48);
                        composer5.p(false);
                    } else {
                        composer5.a0(-868146424);
                        composer5.p(false);
                    }
                    int groupKey;
                    int labelRes;
                    // The label and the icon each read favouriteState: true gives
                    // detail_favourited with w0.g_2.d(), false gives detail_favourite with
                    // w0.f_2.e().
                    if ((Boolean) favouriteState.getValue()) {
                        groupKey = 1496018468;
                        labelRes = com.app.alnezo.R.string.detail_favourited;
                    } else {
                        groupKey = 1496020003;
                        labelRes = com.app.alnezo.R.string.detail_favourite;
                    }
                    String favouriteLabel = y0_2.i(composer5, groupKey, labelRes, composer5, false);
                    d2.f_2 favouriteIcon = ((Boolean) favouriteState.getValue()).booleanValue() ? w0.g_2.d() : w0.f_2.e();
                    // The toggle depends only on the view model and the detail data;
                    // favouriteState is not an input, so one FavouriteToggleAction serves both
                    // states.
                    boolean favouriteInputsChanged = composer5.h(episodeListViewModel) | composer5.h(hiAnimeDetailData);
                    Object favouriteAction = composer5.P();
                    if (favouriteInputsChanged || favouriteAction == empty) {
                        favouriteAction = new FavouriteToggleAction(episodeListViewModel, hiAnimeDetailData, 0);
                        composer5.j0(favouriteAction);
                    }
                    // As above, the weight of 1.0 means this check always passes.
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    MovieScreensKt.SelectableOption(favouriteLabel, favouriteIcon, (Function0) favouriteAction, new d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, composer5, 0, 48);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            default:
                c1.u_2 composer6 = (c1.u_2) obj;
                int changed5 = (Integer) obj2;
                // The stored f1_2 holders are read through k3_2 variables. downloadsState and
                // selectedFilterState are read on every run, while filteredItems and
                // filterLabelRes are the lists captured at construction, so a different filtered
                // list needs a new instance.
                k3_2 downloadsState = (f1_2) this.quaternary;
                List filterLabelRes = (List) this.secondary;
                FilterViewModel filterViewModel = (FilterViewModel) this.primary;
                List filteredItems = (List) this.tertiary;
                v1.x_2 connection2 = (v1.x_2) this.septenary;
                Context downloadsContext = (Context) this.octonary;
                Function5 function5 = (Function5) this.senary;
                k3_2 selectedFilterState = (f1_2) this.quinary;
                if (composer6.S(changed5 & 1, (changed5 & 3) != 2)) {
                    // No downloads at all shows an icon with the downloads_empty text; otherwise a
                    // filter chip row is followed either by a filtered-empty message or by the
                    // list.
                    boolean noDownloads = ((List) downloadsState.getValue()).isEmpty();
                    q1.j_2 center = q1.c_2.e;
                    if (noDownloads) {
                        composer6.a0(-55316524);
                        b0.c0_2 fillMaxSize2 = a2_2.c;
                        n2.v0 boxPolicy = b0.o_2.d(center, false);
                        int boxHash = Long.hashCode(composer6.T);
                        k1.s_2 boxLocals = composer6.l();
                        q1.r_2 boxModifier = q1.a_2.c(composer6, fillMaxSize2);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory2 = p2.i_2.b;
                        composer6.d0();
                        if (composer6.S) {
                            composer6.k(nodeFactory2);
                        } else {
                            composer6.m0();
                        }
                        p2.g_2 policySetter = p2.i_2.f;
                        c1.k.r(composer6, boxPolicy, policySetter);
                        p2.g_2 localsSetter = p2.i_2.e;
                        c1.k.r(composer6, boxLocals, localsSetter);
                        p2.g_2 hashSetter = p2.i_2.g;
                        c1.k.l(composer6, Integer.valueOf(boxHash), hashSetter);
                        p2.d_2 nodeUpdater = p2.i_2.h;
                        c1.k.o(composer6, nodeUpdater);
                        p2.g_2 modifierSetter = p2.i_2.d;
                        c1.k.r(composer6, boxModifier, modifierSetter);
                        // A box node is opened first, and a column node inside it; both are
                        // created through nodeFactory2 and share the same setters.
                        q1.h_2 centerHorizontally = q1.c_2.n;
                        b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, centerHorizontally, composer6, 48);
                        int columnHash = Long.hashCode(composer6.T);
                        k1.s_2 columnLocals = composer6.l();
                        q1.r_2 columnModifier = q1.a_2.c(composer6, companion);
                        composer6.d0();
                        if (composer6.S) {
                            composer6.k(nodeFactory2);
                        } else {
                            composer6.m0();
                        }
                        c1.k.r(composer6, columnPolicy, policySetter);
                        c1.k.r(composer6, columnLocals, localsSetter);
                        y0_2.o(columnHash, composer6, hashSetter, composer6, nodeUpdater);
                        c1.k.r(composer6, columnModifier, modifierSetter);
                        // Build and cache the "download done" vector icon on first use.
                        d2.f_2 downloadDone = w0.g_2.c;
                        // The icon is kept in the static w0.g_2.c, so its two paths are built only
                        // while that field is null, and every later run reuses the stored value.
                        if (downloadDone == null) {
                            d2.e_2 builder = new d2.e_2("Filled.DownloadDone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = d2.j0_2.a;
                            long fillColor;
                            // Both paths use the colour x1.u_2.b; it is assigned to fillColor here
                            // and reused for the second fill.
                            x1.s0_2 fill = new x1.s0_2(fillColor = x1.u_2.b);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new d2.o_2(20.13F, 5.41F));
                            pathNodes.add(new d2.v_2(-1.41F, -1.41F));
                            pathNodes.add(new d2.v_2(-9.19F, 9.19F));
                            pathNodes.add(new d2.v_2(-4.25F, -4.24F));
                            pathNodes.add(new d2.v_2(-1.41F, 1.41F));
                            pathNodes.add(new d2.v_2(5.66F, 5.66F));
                            // The same close node d2.k.c ends both path lists.
                            d2.k close = d2.k.c;
                            pathNodes.add(close);
                            d2.e_2.a(builder, pathNodes, 0, fill);
                            x1.s0_2 fill2 = new x1.s0_2(fillColor);
                            ArrayList pathNodes2 = new ArrayList<>(32);
                            pathNodes2.add(new d2.o_2(5.0F, 18.0F));
                            pathNodes2.add(new d2.u_2(14.0F));
                            pathNodes2.add(new d2.a0_2(2.0F));
                            pathNodes2.add(new d2.u_2(-14.0F));
                            pathNodes2.add(close);
                            d2.e_2.a(builder, pathNodes2, 0, fill2);
                            downloadDone = builder.b();
                            w0.g_2.c = downloadDone;
                        }
                        long tint = AppTheme.getActiveScheme().secondaryText;
                        // The icon is tinted with the scheme's secondaryText, the same colour as
                        // the text below it.
                        k1_2.b(downloadDone, null, a2_2.n(companion, 48), tint, composer6, 432, 0);
                        z5_2.b(y0_2.j(companion, 8, composer6, com.app.alnezo.R.string.downloads_empty, composer6), null, AppTheme.getActiveScheme().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                        f4.f_2.y(composer6, true, true, false);
                    } else {
                        composer6.a0(-54704212);
                        b0.c0_2 fillMaxSize3 = a2_2.c;
                        b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer6, 0);
                        int columnHash = Long.hashCode(composer6.T);
                        k1.s_2 columnLocals = composer6.l();
                        q1.r_2 columnModifier = q1.a_2.c(composer6, fillMaxSize3);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory3 = p2.i_2.b;
                        composer6.d0();
                        if (composer6.S) {
                            composer6.k(nodeFactory3);
                        } else {
                            composer6.m0();
                        }
                        p2.g_2 policySetter = p2.i_2.f;
                        c1.k.r(composer6, columnPolicy, policySetter);
                        p2.g_2 localsSetter = p2.i_2.e;
                        c1.k.r(composer6, columnLocals, localsSetter);
                        p2.g_2 hashSetter = p2.i_2.g;
                        c1.k.l(composer6, Integer.valueOf(columnHash), hashSetter);
                        p2.d_2 nodeUpdater = p2.i_2.h;
                        c1.k.o(composer6, nodeUpdater);
                        p2.g_2 modifierSetter = p2.i_2.d;
                        c1.k.r(composer6, columnModifier, modifierSetter);
                        // selectedFilter marks the chosen chip; the callback
                        // SetterReference(filterViewModel, 13) is rebuilt only when
                        // filterViewModel changes.
                        int selectedFilter = ((Number) selectedFilterState.getValue()).intValue();
                        boolean filterViewModelChanged = composer6.h(filterViewModel);
                        Object onFilterSelected = composer6.P();
                        if (filterViewModelChanged || onFilterSelected == empty) {
                            onFilterSelected = new SetterReference(filterViewModel, 13);
                            composer6.j0(onFilterSelected);
                        }
                        FilterChips.FilterChipRow(filterLabelRes, selectedFilter, (Function1) (KFunction) onFilterSelected, composer6, 0);
                        // An empty filtered list while downloads exist shows a message that names
                        // the selected filter instead of the list.
                        if (filteredItems.isEmpty()) {
                            composer6.a0(782994701);
                            n2.v0 boxPolicy = b0.o_2.d(center, false);
                            int boxHash = Long.hashCode(composer6.T);
                            k1.s_2 boxLocals = composer6.l();
                            q1.r_2 boxModifier = q1.a_2.c(composer6, fillMaxSize3);
                            composer6.d0();
                            if (composer6.S) {
                                composer6.k(nodeFactory3);
                            } else {
                                composer6.m0();
                            }
                            c1.k.r(composer6, boxPolicy, policySetter);
                            c1.k.r(composer6, boxLocals, localsSetter);
                            y0_2.o(boxHash, composer6, hashSetter, composer6, nodeUpdater);
                            c1.k.r(composer6, boxModifier, modifierSetter);
                            // The selected index picks a label resource from filterLabelRes, which
                            // is resolved and inserted into downloads_empty_filtered; with an
                            // index of 1 and three labels the second one is used, and an index
                            // outside the list throws IndexOutOfBoundsException.
                            z5_2.b(t1_2.f0(com.app.alnezo.R.string.downloads_empty_filtered, new Object[]{t1_2.e0(((Number) filterLabelRes.get(((Number) selectedFilterState.getValue()).intValue())).intValue(), composer6)}, composer6), null, AppTheme.getActiveScheme().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                            // p(true) and then p(false) close this box, the same pair that closes
                            // the outer column further down.
                            composer6.p(true);
                            composer6.p(false);
                        } else {
                            composer6.a0(783580694);
                            q1.r_2 listModifier = v1.d_2.e(fillMaxSize3, connection2);
                            float horizontalPadding = 16;
                            float verticalPadding = 8;
                            // The list gets padding of 16, 8, 16, 8 and an item spacing of 8,
                            // reusing verticalPadding.
                            o1_2 listPadding = new o1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            b0.f_2 itemSpacing = b0.h_2.g(verticalPadding);
                            // The e.b_2 list content is rebuilt when the items, the view model,
                            // the context or function5 change; connection2 is passed in but not
                            // checked, while listModifier is rebuilt with it on every run.
                            boolean listInputsChanged = composer6.h(filteredItems) | composer6.h(filterViewModel) | composer6.h(downloadsContext) | composer6.f(function5);
                            Object listContent = composer6.P();
                            if (listInputsChanged || listContent == empty) {
                                listContent = new e.b_2(filteredItems, filterViewModel, downloadsContext, function5, connection2, 6);
                                composer6.j0(listContent);
                            }
                            a.a_2.b(listModifier, null, listPadding, itemSpacing, null, null, false, null, (Function1) listContent, composer6, 24960, 490);
                            composer6.p(false);
                        }
                        composer6.p(true);
                        composer6.p(false);
                    }
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
        }
    }
}
