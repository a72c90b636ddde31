/*
 * Builds a filter panel for genre, title, year and a flag, bound to a TvDetailViewModel. Each
 * invoke reads the current values of five state holders and obtains four setter callbacks tied to
 * the view model. It passes these, together with the rating state and a header lambda, to
 * UiComponentsKt.FilterPanel. $variant picks one of two setter families: GenreSetterReference
 * codes 0 to 3 with GenreHeaderContent variant 0, or FilterSetterReference codes 26 to 29 with
 * GenreHeaderContent variant 1. Apart from that, both branches run the same steps.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;
import app.ui.filter.FilterSetterReference;
import app.ui.genre.GenreSingletons;
import app.ui3.UiComponentsKt;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.model.TmdbGenre;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TvGenreSection implements Function2 {
    public final k3_2 $flagState;
    public final k3_2 $genresState;
    public final f1_2 $onGenreClick;
    public final k3_2 $ratingState;
    public final k3_2 $selectedGenreState;
    public final String $title;
    public final k3_2 $titleState;
    public final TvDetailViewModel $viewModel;
    public final k3_2 $yearState;
    /**
     * A value of 0 selects the GenreSetterReference branch; any other value selects the
     * FilterSetterReference branch.
     */
    public final int $variant;

    /**
     * Parameters are declared as f1_2 but stored in k3_2 fields. The fields are only ever read
     * through getValue().
     */
    public TvGenreSection(TvDetailViewModel viewModel, f1_2 genresState, f1_2 selectedGenreState, f1_2 titleState, f1_2 yearState, f1_2 flagState, f1_2 ratingState, String title, f1_2 onGenreClick, int variant) {
        this.$variant = variant;
        this.$viewModel = viewModel;
        this.$genresState = genresState;
        this.$selectedGenreState = selectedGenreState;
        this.$titleState = titleState;
        this.$yearState = yearState;
        this.$flagState = flagState;
        this.$ratingState = ratingState;
        this.$title = title;
        this.$onGenreClick = onGenreClick;
    }

    @Override
    public final Object invoke(Object p_1, Object p_2) {
        int variant = this.$variant;
        c1.u_2 composer = (c1.u_2) p_1;
        switch (variant) {
            case 0:
                {
                    int changed = (Integer) p_2;
                    // Example: changed = 2 makes (changed & 3) equal 2, so the second argument is
                    // false, while 0, 1 or 3 give true. When S returns false, only composer.V()
                    // runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // State values are read afresh on every call, so the panel gets the latest
                        // genres, selection, title, year and flag.
                        List genres = (List) $genresState.getValue();
                        TmdbGenre selectedGenre = (TmdbGenre) $selectedGenreState.getValue();
                        String titleValue = (String) $titleState.getValue();
                        Integer year = (Integer) $yearState.getValue();
                        // Unboxing to boolean throws NullPointerException if the flag state holds
                        // null. The year stays boxed and may be null.
                        boolean flag = (Boolean) $flagState.getValue();
                        TvDetailViewModel viewModel = this.$viewModel;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object genreSetter = composer.P();
                        c1.g_2 empty = c1.p_2.a;
                        // A setter is rebuilt when composer.h(viewModel) reports a change or when
                        // the stored value is the empty marker c1.p_2.a. The first call therefore
                        // creates all four setters.
                        if (viewModelChanged || genreSetter == empty) {
                            genreSetter = new GenreSetterReference(viewModel, 0);
                            composer.j0(genreSetter);
                        }
                        // The stored object is cast through KFunction to Function1; a stored value
                        // of any other type throws ClassCastException here.
                        Function1 onGenreChange = (Function1) (KFunction) genreSetter;
                        boolean viewModelChanged1 = composer.h(viewModel);
                        Object titleSetter = composer.P();
                        if (viewModelChanged1 || titleSetter == empty) {
                            titleSetter = new GenreSetterReference(viewModel, 1);
                            composer.j0(titleSetter);
                        }
                        Function1 onTitleChange = (Function1) (KFunction) titleSetter;
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object yearSetter = composer.P();
                        if (viewModelChanged2 || yearSetter == empty) {
                            yearSetter = new GenreSetterReference(viewModel, 2);
                            composer.j0(yearSetter);
                        }
                        Function1 onYearChange = (Function1) (KFunction) yearSetter;
                        // Each of the four setters has its own P and j0 pair, and the pairs run in
                        // the same fixed order on every call.
                        boolean viewModelChanged3 = composer.h(viewModel);
                        Object flagSetter = composer.P();
                        if (viewModelChanged3 || flagSetter == empty) {
                            flagSetter = new GenreSetterReference(viewModel, 3);
                            composer.j0(flagSetter);
                        }
                        // The rating state value is passed as a boxed Boolean. The header lambda
                        // carries $title, the view model and $onGenreClick, and is wrapped by
                        // k1.t_2.c on every call. The remaining int arguments are passed through
                        // unchanged.
                        UiComponentsKt.FilterPanel(genres, selectedGenre, titleValue, year, flag, onGenreChange, onTitleChange, onYearChange,
                                (Function1) (KFunction) flagSetter, null, (Boolean) $ratingState.getValue(), GenreSingletons.slotContent,
                                k1.t_2.c(-1609235584, new GenreHeaderContent($title, viewModel, $onGenreClick, 0), composer), composer, 0, 384, 512);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) p_2;
                    // This uses the same skip test as the first branch: changed = 2 skips the
                    // body, and every other low-bit combination draws it.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        List genres = (List) $genresState.getValue();
                        TmdbGenre selectedGenre = (TmdbGenre) $selectedGenreState.getValue();
                        String titleValue = (String) $titleState.getValue();
                        Integer year = (Integer) $yearState.getValue();
                        boolean flag = (Boolean) $flagState.getValue();
                        TvDetailViewModel viewModel = this.$viewModel;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object genreSetter = composer.P();
                        c1.g_2 empty = c1.p_2.a;
                        if (viewModelChanged || genreSetter == empty) {
                            // Codes 26 to 29 take the roles that codes 0 to 3 have in the first
                            // branch: the genre, title, year and flag setters, in that order.
                            genreSetter = new FilterSetterReference(viewModel, 26);
                            composer.j0(genreSetter);
                        }
                        Function1 onGenreChange = (Function1) (KFunction) genreSetter;
                        boolean viewModelChanged1 = composer.h(viewModel);
                        Object titleSetter = composer.P();
                        if (viewModelChanged1 || titleSetter == empty) {
                            titleSetter = new FilterSetterReference(viewModel, 27);
                            composer.j0(titleSetter);
                        }
                        Function1 onTitleChange = (Function1) (KFunction) titleSetter;
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object yearSetter = composer.P();
                        if (viewModelChanged2 || yearSetter == empty) {
                            yearSetter = new FilterSetterReference(viewModel, 28);
                            composer.j0(yearSetter);
                        }
                        Function1 onYearChange = (Function1) (KFunction) yearSetter;
                        boolean viewModelChanged3 = composer.h(viewModel);
                        Object flagSetter = composer.P();
                        if (viewModelChanged3 || flagSetter == empty) {
                            flagSetter = new FilterSetterReference(viewModel, 29);
                            composer.j0(flagSetter);
                        }
                        // This call matches the first branch except for the setter objects, the
                        // header variant 1 and a different k1.t_2.c key.
                        UiComponentsKt.FilterPanel(genres, selectedGenre, titleValue, year, flag, onGenreChange, onTitleChange, onYearChange,
                                (Function1) (KFunction) flagSetter, null, (Boolean) $ratingState.getValue(), GenreSingletons.slotContent,
                                k1.t_2.c(-53681098, new GenreHeaderContent($title, viewModel, $onGenreClick, 1), composer), composer, 0, 384, 512);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
