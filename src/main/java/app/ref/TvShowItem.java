/*
 * Draws TV show content in one of two modes, chosen by which constructor was used. The constructor
 * that takes a TvDetailViewModel sets variant 0. That mode shows a loading indicator, an error
 * message with a retry action, or a list of shows with paging and per-item content. The
 * constructor that takes maps sets variant 1, which renders one TmdbTvShow as a MediaCard. It
 * derives watched and in-progress flags, year, rating, progress and favorite status, and caches
 * three click callbacks against the show and each callback. Both modes share the Object fields,
 * which hold different values in each.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;
import app.settings.SelectorFunction;
import app.settings.ShowItemContent;
import app.supplier.BulkClientSupplier;
import app.ui.browse.TmdbTvShowCallback;
import app.ui.compose.ViewModelReference;
import app.ui3.UiComponentsKt;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public final class TvShowItem implements Function3 {
    /**
     * Set only by the constructors: the map-based one sets 1, and the view-model-based one sets 0.
     */
    public final int $variant;
    public final Object $totalCounts;
    public final Object $watchedCounts;
    public final Object $fallbackTitle;
    public final Object $favoriteIds2;
    public final Function1 $titleOf;
    public final Object $ratings;
    public final Function1 $onClick;
    public final Object $onLongClick;
    public final Object $onSelect;

    public TvShowItem(Map watchedCounts, Map totalCounts, String fallbackTitle, Function1 titleOf, Map ratings, Set favoriteIds, Function1 onClick, Function1 onLongClick, Function1 onSelect) {
        this.$variant = 1;
        this.$watchedCounts = watchedCounts;
        this.$totalCounts = totalCounts;
        this.$fallbackTitle = fallbackTitle;
        this.$titleOf = titleOf;
        this.$ratings = ratings;
        this.$favoriteIds2 = favoriteIds;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p_1, Object p_2, Object p_3) {
        switch (this.$variant) {
            case 0:
                {
                    // In this mode the fields hold values other than their names suggest:
                    // $watchedCounts is the view model, $totalCounts the show list, $fallbackTitle
                    // the loading state, $favoriteIds2 the shows state and $ratings the error
                    // state.
                    TvDetailViewModel viewModel = (TvDetailViewModel) this.$watchedCounts;
                    List shows = (List) this.$totalCounts;
                    k3_2 loadingState = (k3_2) this.$fallbackTitle;
                    k3_2 showsState = (f1_2) this.$favoriteIds2;
                    k3_2 errorState = (k3_2) this.$ratings;
                    f1_2 longClickState = (f1_2) this.$onLongClick;
                    f1_2 selectState = (f1_2) this.$onSelect;
                    m3.f_2 inset = (m3.f_2) p_1;
                    c1.u_2 composer = (c1.u_2) p_2;
                    int changed = (Integer) p_3;
                    // If bits 1 and 2 are both clear, they are filled from composer.c(inset.a): 4
                    // when it returns true, 2 otherwise. For example, changed = 0 becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.c(inset.a) ? 4 : 2;
                    }
                    // The body is skipped only when (changed & 0x13) equals 18, such as a changed
                    // of 16 that became 18 above. Values of 4, 2 or 20 all draw.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // The loading indicator appears only while loading and while the shows
                        // state is empty. Loading with shows already present falls through to the
                        // error check and then to the list.
                        if ((Boolean) loadingState.getValue() && ((List) showsState.getValue()).isEmpty()) {
                            composer.a0(-1823867351);
                            UiComponentsKt.LoadingIndicator(null, composer, 0);
                            composer.p(false);
                        } else {
                            String error = (String) errorState.getValue();
                            c1.g_2 empty = c1.p_2.a;
                            // The error screen needs both a non-null message and an empty shows
                            // state. An error that arrives after shows have loaded still shows the
                            // list.
                            if (error != null && ((List) showsState.getValue()).isEmpty()) {
                                composer.a0(-1823864323);
                                String message = (String) errorState.getValue();
                                // This is a null check: it throws NullPointerException if the
                                // second read of the error state returns null.
                                message.getClass();
                                boolean viewModelChanged = composer.h(viewModel);
                                Object onRetry = composer.P();
                                if (viewModelChanged || onRetry == empty) {
                                    onRetry = new BulkClientSupplier(viewModel, 29);
                                    composer.j0(onRetry);
                                }
                                UiComponentsKt.ErrorView(message, null, (Function0) onRetry, composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-1823860311);
                                Object keySelector = composer.P();
                                // The key selector depends on no input, so it is created once and
                                // reused on every later call.
                                if (keySelector == empty) {
                                    keySelector = new SelectorFunction(22);
                                    composer.j0(keySelector);
                                }
                                Function1 key = (Function1) keySelector;
                                float insetValue = inset.a;
                                boolean viewModelChanged = composer.h(viewModel);
                                Object onLoadMore = composer.P();
                                if (viewModelChanged || onLoadMore == empty) {
                                    onLoadMore = new ViewModelReference(viewModel, 15);
                                    composer.j0(onLoadMore);
                                }
                                // The list receives the captured shows list, not the shows state
                                // value used in the checks above. changed << 12 & 0xe000 moves
                                // bits 1 to 3 into bits 13 to 15; for example, changed = 4 gives
                                // 0x4000, which is then ORed with 0x6000030. ShowItemContent is
                                // built anew on every call.
                                a.b_2.d(shows, key, null, 0.0F, insetValue, (Function0) (KFunction) onLoadMore, 0, null,
                                        k1.t_2.c(-1612852212, new ShowItemContent(viewModel, this.$titleOf, this.$onClick, longClickState, selectState), composer), composer,
                                        changed << 12 & 0xe000 | 0x6000030, 204);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Map watchedCounts = (Map) this.$watchedCounts;
                    Map totalCounts = (Map) this.$totalCounts;
                    String title = (String) this.$fallbackTitle;
                    Map ratings = (Map) this.$ratings;
                    Set favoriteIds = (Set) this.$favoriteIds2;
                    Function1 onLongClick = (Function1) this.$onLongClick;
                    Function1 onSelect = (Function1) this.$onSelect;
                    TmdbTvShow show = (TmdbTvShow) p_1;
                    c1.u_2 composer = (c1.u_2) p_2;
                    int changed = (Integer) p_3;
                    show.getClass();
                    // Bits 1 and 2 are filled when clear: bit 8 selects composer.h(show) instead
                    // of composer.f(show), and a true result gives 4 while false gives 2.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.f(show) : composer.h(show)) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // A show with no watched entry counts as 0 watched.
                        Integer watchedValue = (Integer) watchedCounts.get(show.getId());
                        int watched;
                        if (watchedValue != null) {
                            watched = watchedValue;
                        } else {
                            watched = 0;
                        }
                        // totalCounts takes precedence over the show's own episode count; if both
                        // are missing, total stays null.
                        Integer total = (Integer) totalCounts.get(show.getId());
                        if (total == null) {
                            total = show.getEpisodeCount();
                        }
                        // A show counts as watched once every known episode has been seen.
                        boolean isWatched;
                        // Example: 10 watched of a total of 10 is watched. A total of 0 or null is
                        // never watched. 3 watched of 10 leaves isWatched false and makes
                        // inProgress true below.
                        if (total != null && total.intValue() > 0 && watched >= total.intValue()) {
                            isWatched = true;
                        } else {
                            isWatched = false;
                        }
                        boolean inProgress = watched > 0 && !isWatched;
                        String name = show.getName();
                        // A null show name keeps $fallbackTitle as the card title.
                        if (name != null) {
                            title = name;
                        }
                        String subtitle = (String) this.$titleOf.invoke(show);
                        Double rating = show.getVoteAverage();
                        String firstAirDate = show.getFirstAirDate();
                        // Takes the first four characters of the first air date, or the whole
                        // string if it is shorter. A null date gives a null year.
                        String year = firstAirDate != null ? StringsKt.take(firstAirDate, 4) : null;
                        c2.b_2 placeholder = android.support.v4.media.session.b_2.S(com.app.mlounge.R.drawable.ic_tv_placeholder,
                                composer, 0);
                        // Progress is looked up under "movie:" plus the show id, so id 42 reads
                        // "movie:42". A missing entry gives 0.0F.
                        Float progressValue = (Float) ratings.get("movie:" + show.getId());
                        float progress = progressValue != null ? progressValue.floatValue() : 0.0F;
                        boolean isFavorite = favoriteIds.contains(show.getId());
                        Function1 onClick = this.$onClick;
                        boolean clickChanged = composer.f(onClick);
                        int showBits = changed & 0xe;
                        // The show counts as changed when bits 1 to 3 equal 4, or when bit 8 is
                        // set and composer.h(show) reports a change. The same test guards all
                        // three callbacks.
                        boolean clickInvalid = clickChanged | (showBits == 4 || (changed & 8) != 0 && composer.h(show));
                        Object clickAction = composer.P();
                        c1.g_2 empty = c1.p_2.a;
                        if (clickInvalid || clickAction == empty) {
                            // TmdbTvShowCallback codes 3, 4 and 5 wrap onClick, onLongClick and
                            // onSelect together with the show.
                            clickAction = new TmdbTvShowCallback(onClick, show, 3);
                            composer.j0(clickAction);
                        }
                        Function0 onItemClick = (Function0) clickAction;
                        boolean longClickInvalid = composer.f(onLongClick) | (showBits == 4 || (changed & 8) != 0 && composer.h(show));
                        Object longClickAction = composer.P();
                        if (longClickInvalid || longClickAction == empty) {
                            longClickAction = new TmdbTvShowCallback(onLongClick, show, 4);
                            composer.j0(longClickAction);
                        }
                        Function0 onItemLongClick = (Function0) longClickAction;
                        boolean selectInvalid = composer.f(onSelect) | (showBits == 4 || (changed & 8) != 0 && composer.h(show));
                        Object selectAction = composer.P();
                        if (selectInvalid || selectAction == empty) {
                            selectAction = new TmdbTvShowCallback(onSelect, show, 5);
                            composer.j0(selectAction);
                        }
                        // The int arguments are passed through unchanged, and selectAction is cast
                        // to Function0 at this call.
                        UiComponentsKt.MediaCard(title, subtitle, onItemClick, null, rating, year, onItemLongClick, null, placeholder, progress, isWatched, inProgress, isFavorite, 0.0F, null,
                                false, (Function0) selectAction, composer, 134217728, 0, 57480);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public TvShowItem(TvDetailViewModel viewModel, List shows, f1_2 loadingState, f1_2 showsState, f1_2 errorState, Function1 titleOf, Function1 onClick, f1_2 longClickState, f1_2 selectState) {
        this.$variant = 0;
        this.$watchedCounts = viewModel;
        this.$totalCounts = shows;
        this.$fallbackTitle = loadingState;
        this.$favoriteIds2 = showsState;
        this.$ratings = errorState;
        this.$titleOf = titleOf;
        this.$onClick = onClick;
        this.$onLongClick = longClickState;
        this.$onSelect = selectState;
    }
}
