/*
 * Renders the genre filter bar from six observed states and a view model. Each call reads the
 * genre list, selected genre, title text, year, watched flag and rating flag. It then builds or
 * reuses four callbacks bound to the view model for genre, text, year and toggle changes, and
 * passes everything to UiComponentsKt.GenreFilterBar. Both kinds run the same steps and differ
 * only in which ReceiverDispatchReference selectors they bind: 4 to 7 for kind 0 and 0 to 3
 * otherwise.
 */
package app.ui;

import app.coroutine2.MediaViewModel;
import app.ui3.UiComponentsKt;

import app.coroutine.f1_2;
import app.coroutine.g_2;
import app.coroutine.k3_2;
import app.coroutine.p_2;
import app.coroutine.u_2;

import com.app.alnezo.data.remote.model.TmdbGenre;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class GenreSectionContent implements Function2 {
    public final int kind;
    public final k3_2 watched;
    public final MediaViewModel state;
    public final k3_2 rating;
    public final k3_2 genres;
    public final k3_2 selectedGenre;
    public final k3_2 title;
    public final k3_2 year;

    /**
     * The f1_2 states are stored as k3_2 fields and are only read through getValue, never written
     * here; the last int becomes kind.
     */
    public GenreSectionContent(MediaViewModel mediaViewModel, f1_2 genresState, f1_2 selectedGenreState, f1_2 titleState, f1_2 yearState, f1_2 watchedState, f1_2 ratingState, int i) {
        this.kind = i;
        this.state = mediaViewModel;
        this.genres = genresState;
        this.selectedGenre = selectedGenreState;
        this.title = titleState;
        this.year = yearState;
        this.watched = watchedState;
        this.rating = ratingState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj2).intValue();
                // With intValue 2, bit 0 is clear and the low two bits equal 2, so S gets (0,
                // false); with 3 it gets (1, true). The bar is drawn only when S returns true, and
                // otherwise V is called and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    List list = (List) this.genres.getValue();
                    TmdbGenre tmdbGenre = (TmdbGenre) this.selectedGenre.getValue();
                    String titleValue = (String) this.title.getValue();
                    Integer yearValue = (Integer) this.year.getValue();
                    // The watched state must hold a non-null Boolean because booleanValue unboxes
                    // it, while the year is passed on as a nullable Integer.
                    boolean booleanValue = ((Boolean) this.watched.getValue()).booleanValue();
                    MediaViewModel mediaViewModel = this.state;
                    // A callback is rebuilt and handed to j0 when h reports true for the view
                    // model or when P yields the p_2.a marker; otherwise the object P returned is
                    // cast and passed on unchanged.
                    boolean genreChanged = composer.h(mediaViewModel);
                    Object genreRef = composer.P();
                    g_2 emptyMarker = p_2.a;
                    if (genreChanged || genreRef == emptyMarker) {
                        genreRef = new ReceiverDispatchReference(mediaViewModel, 4);
                        composer.j0(genreRef);
                    }
                    // The cast through KFunction to Function1 holds only because
                    // ReceiverDispatchReference is both; any other stored object would throw
                    // ClassCastException here.
                    Function1 onGenre = (Function1) ((KFunction) genreRef);
                    boolean textChanged = composer.h(mediaViewModel);
                    Object textRef = composer.P();
                    if (textChanged || textRef == emptyMarker) {
                        textRef = new ReceiverDispatchReference(mediaViewModel, 5);
                        composer.j0(textRef);
                    }
                    Function1 onText = (Function1) ((KFunction) textRef);
                    // The genre, text, year and toggle blocks run in this fixed order, each with
                    // its own h and P calls; keep the sequence identical in both branches.
                    boolean yearChanged = composer.h(mediaViewModel);
                    Object yearRef = composer.P();
                    if (yearChanged || yearRef == emptyMarker) {
                        yearRef = new ReceiverDispatchReference(mediaViewModel, 6);
                        composer.j0(yearRef);
                    }
                    Function1 onYear = (Function1) ((KFunction) yearRef);
                    boolean toggleChanged = composer.h(mediaViewModel);
                    Object toggleRef = composer.P();
                    if (toggleChanged || toggleRef == emptyMarker) {
                        toggleRef = new ReceiverDispatchReference(mediaViewModel, 7);
                        composer.j0(toggleRef);
                    }
                    // The ninth argument is the toggle callback. Rating is passed as a possibly
                    // null Boolean without unboxing, and the remaining nulls and trailing integers
                    // are the same on every call.
                    UiComponentsKt.GenreFilterBar(list, tmdbGenre, titleValue, yearValue, booleanValue, onGenre, onText, onYear, (Function1) ((KFunction) toggleRef), null, (Boolean) this.rating.getValue(), null, null, composer, 0, 0, 6656);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors kind 0 step for step, and only the selector numbers differ, so edits
                // must be kept in step across both branches.
                int intValue = ((Number) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    List list = (List) this.genres.getValue();
                    TmdbGenre tmdbGenre = (TmdbGenre) this.selectedGenre.getValue();
                    String titleValue = (String) this.title.getValue();
                    Integer yearValue = (Integer) this.year.getValue();
                    boolean booleanValue = ((Boolean) this.watched.getValue()).booleanValue();
                    MediaViewModel mediaViewModel = this.state;
                    boolean genreChanged = composer.h(mediaViewModel);
                    Object genreRef = composer.P();
                    g_2 emptyMarker = p_2.a;
                    if (genreChanged || genreRef == emptyMarker) {
                        genreRef = new ReceiverDispatchReference(mediaViewModel, 0);
                        composer.j0(genreRef);
                    }
                    Function1 onGenre = (Function1) ((KFunction) genreRef);
                    boolean textChanged = composer.h(mediaViewModel);
                    Object textRef = composer.P();
                    if (textChanged || textRef == emptyMarker) {
                        textRef = new ReceiverDispatchReference(mediaViewModel, 1);
                        composer.j0(textRef);
                    }
                    Function1 onText = (Function1) ((KFunction) textRef);
                    boolean yearChanged = composer.h(mediaViewModel);
                    Object yearRef = composer.P();
                    if (yearChanged || yearRef == emptyMarker) {
                        yearRef = new ReceiverDispatchReference(mediaViewModel, 2);
                        composer.j0(yearRef);
                    }
                    Function1 onYear = (Function1) ((KFunction) yearRef);
                    boolean toggleChanged = composer.h(mediaViewModel);
                    Object toggleRef = composer.P();
                    if (toggleChanged || toggleRef == emptyMarker) {
                        toggleRef = new ReceiverDispatchReference(mediaViewModel, 3);
                        composer.j0(toggleRef);
                    }
                    UiComponentsKt.GenreFilterBar(list, tmdbGenre, titleValue, yearValue, booleanValue, onGenre, onText, onYear, (Function1) ((KFunction) toggleRef), null, (Boolean) this.rating.getValue(), null, null, composer, 0, 0, 6656);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
