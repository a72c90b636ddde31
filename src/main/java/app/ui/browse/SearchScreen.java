/*
 * Composes the search screen. It gets a SearchViewModel from the current ViewModelStoreOwner
 * unless the caller passes one in, turns each view-model stream into state, and builds three slots
 * from that state: the search field, the filter bar and the results body. Those slots go to
 * UiComponentsKt.renderSearchScaffold; if that call returns false, the same slots are laid out in
 * a full-size column instead. Two keyed effects run beside the UI, one for the message stream and
 * one for the list scroll state. The navigation callbacks are only handed on to the results body,
 * and a restart lambda is stored at the end so the screen can run again with the same arguments.
 */
package app.ui.browse;

import app.core.t0_2;

import android.content.Context;

import androidx.lifecycle.f1_2;

import app.coroutine2.SearchViewModel;

import app.ui3.UiComponentsKt;

import app.ui.layout.a2_2;
import app.ui.layout.c0_2;
import app.ui.layout.h0_2;

import app.coroutine.c2_2;
import app.coroutine.k3_2;
import app.coroutine.n0_2;

import e0.a0_2;
import e0.z_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import q2.q0_2;

public abstract class SearchScreen {
    /**
     * These four slots are built once, in the static initializer, each from a fixed key and a
     * lambda instance. SearchContentLambda passes the first two to its text field and uses the
     * third as the content of its clear button.
     */
    public static final k1.o_2 searchBarContent;
    public static final k1.o_2 searchHeaderContent;
    public static final k1.o_2 searchResultsContent;
    public static final k1.o_2 searchEmptyContent;

    static {
        dc.n_2 barLambda = new dc.n_2(19);
        searchBarContent = new k1.o_2(false, 1308050143, barLambda);
        dc.n_2 headerLambda = new dc.n_2(20);
        searchHeaderContent = new k1.o_2(false, -1083253475, headerLambda);
        dc.n_2 resultsLambda = new dc.n_2(21);
        searchResultsContent = new k1.o_2(false, -1606115549, resultsLambda);
        a1.a_2 emptyLambda = new a1.a_2(12);
        searchEmptyContent = new k1.o_2(false, 1770744553, emptyLambda);
    }

    public static final void SearchScreen(Function1 onNavigateToDetail, Function1 onNavigateToPlayer,
            Function1 onNavigateToEpornerDetail, Function2 onNavigateToGameDetail, Function3 onNavigateToGenreList,
            Function1 onNavigateToAllAnime, Function1 onNavigateToAllManga, Function1 onNavigateToAllNovels,
            SearchViewModel viewModel, c1.u_2 composer, int changed) {
        // Each getClass() call throws NullPointerException at once if a required callback is null.
        // The three "view all" callbacks are not checked here.
        onNavigateToDetail.getClass();
        onNavigateToPlayer.getClass();
        onNavigateToEpornerDetail.getClass();
        onNavigateToGameDetail.getClass();
        onNavigateToGenreList.getClass();
        composer.b0(134865149);
        Integer integer = 6;
        // Change flags per parameter; the view model is always treated as defaulted.
        int dirty = changed | (composer.h(onNavigateToDetail) ? 4 : 2) | (composer.h(onNavigateToPlayer) ? 32 : 16)
                | (composer.h(onNavigateToEpornerDetail) ? 256 : 128)
                | (composer.h(onNavigateToGameDetail) ? 2048 : 1024)
                | (composer.h(onNavigateToGenreList) ? 16384 : 8192)
                | (composer.h(onNavigateToAllAnime) ? 131072 : 65536)
                | (composer.h(onNavigateToAllManga) ? 1048576 : 524288)
                | (composer.h(onNavigateToAllNovels) ? 8388608 : 4194304) | 0x2000000;
        SearchViewModel resultViewModel;
        // The mask keeps bit 0 and the low flag of each group. With changed == 0 and nothing
        // changed, the masked value equals 38347922, so the second argument is false. When S
        // returns false, the else branch keeps the passed viewModel and skips all the UI below.
        if (composer.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.X();
            SearchViewModel currentViewModel;
            // A set bit 0 in changed means the caller supplied the view model, and it is used as
            // is while composer.B() is false. In every other case a model is resolved from the
            // owner below.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                currentViewModel = viewModel;
            } else {
                f1_2 owner = p5.a_2.a(composer);
                if (owner == null) {
                    com.imsdk.a.a.a.j_2.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // This early return also skips storing the restart lambda at the end, so no
                    // restart is set up for this call.
                    return;
                }
                nh.f_2 factory = a.b_2.o(owner, composer);
                // Creation extras come from the owner only when it is an androidx.lifecycle.k; any
                // other owner gets o5.a_2.b.
                o5.c_2 extras = owner instanceof androidx.lifecycle.k
                        ? ((androidx.lifecycle.k) owner).getDefaultViewModelCreationExtras() : o5.a_2.b;
                currentViewModel = (SearchViewModel) wd.g_2.H(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                        owner, factory, extras, composer);
            }
            composer.q();
            // Each state reads its stream once per composition and feeds the slots built below.
            // Only flag and message are given explicit starting values, Boolean.FALSE and null.
            c1.f1_2 queryState = u9.t_2.q(currentViewModel.query, composer);
            c1.f1_2 sortOptionState = u9.t_2.q(currentViewModel.sortOption, composer);
            c1.f1_2 providersState = u9.t_2.q(currentViewModel.providers, composer);
            c1.f1_2 genreState = u9.t_2.q(currentViewModel.genre, composer);
            c1.f1_2 sourceState = u9.t_2.q(currentViewModel.source, composer);
            c1.f1_2 siteState = u9.t_2.q(currentViewModel.site, composer);
            c1.f1_2 tabState = u9.t_2.q(currentViewModel.tab, composer);
            c1.f1_2 filterItemsState = u9.t_2.q(currentViewModel.filterItems, composer);
            c1.f1_2 sourceItemsState = u9.t_2.q(currentViewModel.sourceItems, composer);
            c1.f1_2 genreItemsState = u9.t_2.q(currentViewModel.genreItems, composer);
            c1.f1_2 sortItemsState = u9.t_2.q(currentViewModel.sortItems, composer);
            c1.f1_2 showProvidersState = u9.t_2.q(currentViewModel.showProviders, composer);
            c1.f1_2 selectedSiteState = u9.t_2.q(currentViewModel.selectedSite, composer);
            c1.f1_2 selectedGenreState = u9.t_2.q(currentViewModel.selectedGenre, composer);
            c1.f1_2 loadingState = u9.t_2.q(currentViewModel.isLoading, composer);
            c1.f1_2 tertiaryItemsState = u9.t_2.q(currentViewModel.tertiaryItems, composer);
            c1.f1_2 categoryState = u9.t_2.q(currentViewModel.category, composer);
            c1.f1_2 flagState = u9.t_2.o(currentViewModel.flag, Boolean.FALSE, composer);
            k3_2 messageState = u9.t_2.o(currentViewModel.message, null, composer);
            Context context = (Context) composer.j(q0_2.b);
            z_2 listState = a0_2.a(0, 0, composer, 3);
            String value = (String) messageState.getValue();
            boolean messageChanged = composer.f(messageState) | composer.h(context);
            Object messageEffect = composer.P();
            c1.g_2 empty = c1.p_2.a;
            // The message effect is rebuilt only when messageState or the Context changes. It is
            // keyed on the current message text, so it runs again each time that text changes.
            if (messageChanged || messageEffect == empty) {
                messageEffect = new androidx.lifecycle.r_2(messageState, context, null, 5);
                composer.j0(messageEffect);
            }
            n0_2.c(composer, value, (Function2) messageEffect);
            boolean listChanged = composer.f(listState) | composer.h(currentViewModel);
            Object listEffect = composer.P();
            // The scroll effect pairs the list state with the view model and is rebuilt if either
            // one changes.
            if (listChanged || listEffect == empty) {
                listEffect = new t0_2(listState, currentViewModel, null, 13);
                composer.j0(listEffect);
            }
            n0_2.c(composer, listState, (Function2) listEffect);
            k1.o_2 searchBar = k1.t_2.c(1124462277, new SearchContentLambda(currentViewModel, queryState, 0), composer);
            k1.o_2 filterBar = k1.t_2.c(631780634, new bc.h_2(8, flagState, currentViewModel, selectedSiteState),
                    composer);
            // The assignment inside the argument list sets resultViewModel to the resolved model,
            // so the restart lambda gets that model and not the possibly null parameter.
            k1.o_2 body = k1.t_2.c(1119701084,
                    new SearchBodyContent(resultViewModel = currentViewModel, listState, selectedGenreState,
                    sortOptionState, onNavigateToDetail, providersState, onNavigateToPlayer, genreState,
                    onNavigateToEpornerDetail, onNavigateToGameDetail, sourceState, onNavigateToGenreList, tabState,
                    onNavigateToAllNovels, siteState, onNavigateToAllAnime, onNavigateToAllManga, showProvidersState,
                    flagState, selectedSiteState, tertiaryItemsState, categoryState, loadingState, queryState,
                    sortItemsState, filterItemsState, sourceItemsState, genreItemsState), composer);
            if (!UiComponentsKt.renderSearchScaffold("search", searchBar, filterBar,
                    k1.t_2.c(-481272914, new h0_2(body, 9, (byte) 0), composer), composer, 3510, 0)) {
                // This is the fallback when the scaffold returns false. The calls below build one
                // full-size layout node by hand and set its measure policy, locals, hash key and
                // modifier, in that order, before its children are emitted.
                composer.a0(2012995367);
                c0_2 fillMaxSize = a2_2.c;
                b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                k1.s_2 localMap = composer.l();
                q1.r_2 modifier = q1.a_2.c(composer, fillMaxSize);
                p2.j_2.t.getClass();
                p2.h_2 nodeFactory = p2.i_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                c1.k.r(composer, measurePolicy, p2.i_2.f);
                c1.k.r(composer, localMap, p2.i_2.e);
                c1.k.l(composer, hashCode, p2.i_2.g);
                c1.k.o(composer, p2.i_2.h);
                c1.k.r(composer, modifier, p2.i_2.d);
                // The three slots are emitted in the order search bar, filter bar, body, each with
                // the flag value 6.
                searchBar.invoke(composer, integer);
                filterBar.invoke(composer, integer);
                w0.k.m(body, composer, integer, true, false);
            } else {
                composer.a0(2013147205);
                composer.p(false);
            }
        } else {
            composer.V();
            resultViewModel = viewModel;
        }
        c2_2 scope = composer.t();
        if (scope != null) {
            // The original changed value is stored, not dirty, so the next run recomputes the
            // change flags from scratch.
            scope.d = new SearchScreenRestart(onNavigateToDetail, onNavigateToPlayer, onNavigateToEpornerDetail,
                    onNavigateToGameDetail, onNavigateToGenreList, onNavigateToAllAnime, onNavigateToAllManga,
                    onNavigateToAllNovels, resultViewModel, changed);
        }
    }

    /**
     * Unboxes the state's value as a Number. Any other value type throws ClassCastException.
     */
    public static final int readPageIndex(k3_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Used by SearchLabelLambda and GameClickCallback to read the selected index. It fails the
     * same way as readPageIndex when the value is not a Number.
     */
    public static final int readCategoryIndex(k3_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
