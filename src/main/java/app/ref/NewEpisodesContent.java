/*
 * Renders the body of a new-episodes screen as a function that takes a composer and an int of
 * change flags. It reads its state holders in a fixed priority. A loading view appears while
 * loading with nothing loaded yet. An error view with a retry callback appears when an error
 * message exists and nothing is loaded. A localized empty-state text appears once loading has
 * finished with an empty episode list. Otherwise AuthApi.EpisodesGrid is shown. Callbacks built
 * from the view model are stored through the composer and rebuilt only when composer.h reports the
 * view model as changed or the stored slot equals emptyMarker.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;
import app.theme.AppTheme;
import app.ui.StateSetterLambda;
import app.ui.compose.DispatchFunction;
import app.ui3.UiComponentsKt;
import app.util.AppUtils;

import app.ui.layout.a2_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import n2.v0;

import z0.z5_2;

public final class NewEpisodesContent implements Function2 {
    public final TvDetailViewModel viewModel;
    /**
     * The list the grid shows and the empty-state check uses; loadedEpisodes is a separate holder
     * that only decides whether the loading and error views may appear, so the two can differ.
     */
    public final List episodes;
    public final e0.z_2 gridState;
    public final Function1 onEpisodeFocused;
    public final Function1 onEpisodeClick;
    public final boolean isTvLayout;
    public final k3_2 isLoading;
    public final f1_2 loadedEpisodes;
    public final k3_2 errorMessage;
    public final f1_2 hasLoaded;
    public final f1_2 selectedEpisodes;
    public final k3_2 selectionMode;
    public final k3_2 progressById;
    public final k3_2 runtimeById;
    public final k3_2 thumbnailsById;
    /**
     * Only written here, through the StateSetterLambda built with code 26 and passed to the grid;
     * its value is never read in this class.
     */
    public final f1_2 focusedEpisode;

    public NewEpisodesContent(TvDetailViewModel viewModel, List episodes, e0.z_2 gridState, Function1 onEpisodeFocused,
            Function1 onEpisodeClick, boolean isTvLayout, f1_2 isLoading, f1_2 loadedEpisodes, f1_2 errorMessage,
            f1_2 hasLoaded, f1_2 selectedEpisodes, f1_2 selectionMode, f1_2 progressById, f1_2 runtimeById,
            f1_2 thumbnailsById, f1_2 focusedEpisode) {
        this.viewModel = viewModel;
        this.episodes = episodes;
        this.gridState = gridState;
        this.onEpisodeFocused = onEpisodeFocused;
        this.onEpisodeClick = onEpisodeClick;
        this.isTvLayout = isTvLayout;
        this.isLoading = isLoading;
        this.loadedEpisodes = loadedEpisodes;
        this.errorMessage = errorMessage;
        this.hasLoaded = hasLoaded;
        this.selectedEpisodes = selectedEpisodes;
        this.selectionMode = selectionMode;
        this.progressById = progressById;
        this.runtimeById = runtimeById;
        this.thumbnailsById = thumbnailsById;
        this.focusedEpisode = focusedEpisode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c1.u_2 composer = (c1.u_2) o;
        int changed = (Integer) o1;
        // composer.S gets bit 0 of changed and whether the low two bits differ from 2; for example
        // changed = 2 gives (0, false) and changed = 3 gives (1, true). When it returns false,
        // nothing is rendered and composer.V is called instead.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean loading = (Boolean) isLoading.getValue();
            // The loading view wins only while loadedEpisodes is empty, so a reload that starts
            // with episodes already present falls through and keeps showing the grid.
            k3_2 loadedEpisodes = this.loadedEpisodes;
            // Shows loading, error, empty message or the episode grid
            if (loading && ((List) loadedEpisodes.getValue()).isEmpty()) {
                composer.a0(1645177295);
                UiComponentsKt.LoadingIndicator(null, composer, 0);
                composer.p(false);
            } else {
                k3_2 errorState = errorMessage;
                String error = (String) errorState.getValue();
                TvDetailViewModel viewModel = this.viewModel;
                c1.g_2 emptyMarker = c1.p_2.a;
                // An error is shown only when loadedEpisodes is also empty; an error message that
                // arrives with episodes already loaded leaves the grid or empty text in place.
                if (error != null && ((List) loadedEpisodes.getValue()).isEmpty()) {
                    composer.a0(1645180062);
                    String message = (String) errorState.getValue();
                    boolean viewModelChanged = composer.h(viewModel);
                    Object retry = composer.P();
                    // The retry callback is rebuilt when composer.h reports a different view model
                    // or the slot still holds emptyMarker; otherwise the stored DispatchFunction
                    // from composer.P is passed again.
                    if (viewModelChanged || retry == emptyMarker) {
                        retry = new DispatchFunction(viewModel, 11);
                        composer.j0(retry);
                    }
                    UiComponentsKt.ErrorView(message, null, (Function0) (KFunction) retry, composer, 0);
                    composer.p(false);
                } else {
                    boolean loaded = (Boolean) hasLoaded.getValue();
                    List episodes = this.episodes;
                    // Requires hasLoaded to be true, so an empty list before the first load
                    // completes goes to the grid branch rather than the empty-state text.
                    if (loaded && episodes.isEmpty()) {
                        composer.a0(1645184865);
                        b0.c0_2 modifier = a2_2.c;
                        v0 measurePolicy = b0.o_2.d(q1.c_2.e, false);
                        // Long.hashCode folds the 64-bit composer.T value into an int key.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.r_2 materializedModifier = q1.a_2.c(composer, modifier);
                        p2.h_2 nodeFactory = p2.i_2.b;
                        composer.d0();
                        // composer.S decides whether nodeFactory goes to composer.k or composer.m0
                        // is called; the five c1.k calls after it run in both cases.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materializedModifier, p2.i_2.d);
                        z5_2.b(AppUtils.stringResource(R.string.new_episodes_empty, composer), null,
                                AppTheme.getActiveScheme().m_3, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262138);
                        // Every branch closes with composer.p(false) after its composer.a0 call;
                        // this branch adds composer.p(true) first, matching its extra composer.d0
                        // call.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(1645195324);
                        // All grid inputs are read from their holders before any callback is
                        // built, so the grid receives one consistent snapshot for this pass.
                        Set selected = (Set) selectedEpisodes.getValue();
                        boolean selecting = (Boolean) selectionMode.getValue();
                        Map progress = (Map) progressById.getValue();
                        Map runtimes = (Map) runtimeById.getValue();
                        Map thumbnails = (Map) thumbnailsById.getValue();
                        Object focusSetter = composer.P();
                        // No composer.h check here, because the setter closes over focusedEpisode
                        // only; it is built once, when the slot holds emptyMarker.
                        if (focusSetter == emptyMarker) {
                            focusSetter = new StateSetterLambda(focusedEpisode, 26);
                            composer.j0(focusSetter);
                        }
                        Function1 onFocus = (Function1) focusSetter;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object imageMapper = composer.P();
                        if (viewModelChanged || imageMapper == emptyMarker) {
                            // Same rebuild rule as retry: a new ShowImageMapper with code 1 is
                            // built when the view model changes or the slot is empty.
                            imageMapper = new ShowImageMapper(viewModel, 1);
                            composer.j0(imageMapper);
                        }
                        Function1 mapImage = (Function1) imageMapper;
                        // Resolved on every pass and handed to the grid as its fallback label.
                        String unknownLabel = AppUtils.stringResource(R.string.label_unknown, composer);
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object refresh = composer.P();
                        // Uses its own composer.h result, so the refresh DispatchFunction with
                        // code 12 follows the same rebuild rule as the image mapper.
                        if (viewModelChanged2 || refresh == emptyMarker) {
                            refresh = new DispatchFunction(viewModel, 12);
                            composer.j0(refresh);
                        }
                        Function0 onRefresh = (Function0) (KFunction) refresh;
                        // Both onEpisodeFocused from the caller and onFocus, which writes
                        // focusedEpisode, are passed, so a focus change can reach the caller and
                        // the local holder.
                        AuthApi.EpisodesGrid(episodes, selected, selecting, gridState, progress, runtimes, thumbnails,
                                onEpisodeFocused, this.onEpisodeClick, onFocus, mapImage, unknownLabel, onRefresh,
                                isTvLayout, composer, 805306368);
                        composer.p(false);
                    }
                }
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
