/*
 * Renders either a paged movie list or a single movie card, depending on which constructor built
 * it. Kind 0 reads loading, items and error states and shows a loading indicator, an error prompt
 * with retry, or an item row whose load-more callback and per-item content are bound to the view
 * model. Kind 1 takes one movie and draws a media card with title, subtitle, rating, year, watch
 * progress and favourite mark, wiring click and details to MovieIdAction callbacks. The six fields
 * are untyped and reused: their names match kind 1, while kind 0 stores the view model, states and
 * callbacks in them.
 */
package app.ui;

import app.coroutine2.MediaViewModel;
import app.compat.AppHelpers;
import app.detail.ScreenContentLambda;
import app.sqlite.query.LambdaFunction;
import app.ui3.UiComponentsKt;
import app.ui.compose.DispatchFunction;

import app.coroutine.f1_2;
import app.coroutine.g_2;
import app.coroutine.k3_2;
import app.coroutine.p_2;
import app.coroutine.u_2;

import com.app.mlounge.data.remote.model.TmdbMovie;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public final class MovieCardContent implements Function3 {
    public final int kind;
    public final Object title;
    public final Function1 onClick;
    public final Object progress;
    public final Object favourites;
    public final Object onFavourite;
    public final Object onDetails;

    /**
     * In the kind 1 constructor, str is the fallback title and function1 derives the subtitle; map
     * holds progress and set holds favourites, both keyed as "movie:" plus the id.
     */
    public MovieCardContent(String str, Function1 function1, Map map, Set set, Function1 function12, Function1 function13) {
        this.kind = 1;
        this.title = str;
        this.onClick = function1;
        this.progress = map;
        this.favourites = set;
        this.onFavourite = function12;
        this.onDetails = function13;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                m3.f_2 scope = (m3.f_2) obj;
                u_2 composer = (u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the bits under mask 6 are clear, the result of c on scope.a adds 4 or 2;
                // starting from 0 with c true gives 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.c(scope.a) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    MediaViewModel mediaViewModel = (MediaViewModel) this.title;
                    k3_2 loadingState = (k3_2) this.progress;
                    k3_2 itemsState = (k3_2) this.favourites;
                    k3_2 errorState = (k3_2) this.onFavourite;
                    Function1 function1 = this.onClick;
                    f1_2 itemState = (f1_2) this.onDetails;
                    // The loading indicator appears only while the list is empty, so loading with
                    // items already present falls through to the list.
                    if (((Boolean) loadingState.getValue()).booleanValue() && ((List) itemsState.getValue()).isEmpty()) {
                        composer.a0(-1990094582);
                        UiComponentsKt.LoadingIndicator(null, composer, 0);
                        composer.p(false);
                    } else if (((String) errorState.getValue()) != null && ((List) itemsState.getValue()).isEmpty()) {
                        composer.a0(-1990091587);
                        String message = (String) errorState.getValue();
                        // getClass throws a NullPointerException if this second read of the error
                        // state returns null.
                        message.getClass();
                        boolean changed = composer.h(mediaViewModel);
                        Object retryAction = composer.P();
                        g_2 emptyMarker = p_2.a;
                        if (changed || retryAction == emptyMarker) {
                            retryAction = new DispatchFunction(mediaViewModel, 4);
                            composer.j0(retryAction);
                        }
                        UiComponentsKt.ErrorView(message, null, (Function0) retryAction, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-1990087735);
                        List list = (List) itemsState.getValue();
                        Object keyFunction = composer.P();
                        g_2 emptyMarker = p_2.a;
                        // The key function captures nothing, so it is built only when P yields the
                        // marker and is never rebuilt for a new view model.
                        if (keyFunction == emptyMarker) {
                            keyFunction = new LambdaFunction(12);
                            composer.j0(keyFunction);
                        }
                        Function1 itemKey = (Function1) keyFunction;
                        float width = scope.a;
                        boolean changed = composer.h(mediaViewModel);
                        Object loadMore = composer.P();
                        if (changed || loadMore == emptyMarker) {
                            loadMore = new DispatchFunction(mediaViewModel, 7);
                            composer.j0(loadMore);
                        }
                        // The flags are shifted left by 12 and masked with 0xe000, so intValue 4
                        // contributes 0x4000, which is then ORed with the constant 0x6000030.
                        AppHelpers.ItemRow(list, itemKey, null, 0.0f, width, (Function0) ((KFunction) loadMore), 0, null, k1.t_2.c(-890053392, new ScreenContentLambda(mediaViewModel, function1, itemState, 1), composer), composer, intValue << 12 & 0xe000 | 0x6000030, 204);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                TmdbMovie tmdbMovie = (TmdbMovie) obj;
                u_2 composer = (u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the bits under mask 6 are clear, the movie's flag is computed by f if bit 8
                // is clear and by h otherwise; a true result adds 4 and false adds 2.
                if ((intValue & 6) == 0) {
                    boolean changed;
                    if ((intValue & 8) == 0) {
                        changed = composer.f(tmdbMovie);
                    } else {
                        changed = composer.h(tmdbMovie);
                    }
                    intValue |= changed ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // The movie's own title wins, and the constructor string is used only when
                    // getTitle returns null.
                    String displayTitle = (String) this.title;
                    String movieTitle = tmdbMovie.getTitle();
                    if (movieTitle != null) {
                        displayTitle = movieTitle;
                    }
                    String subtitle = (String) this.onClick.invoke(tmdbMovie);
                    Double rating = tmdbMovie.getRating();
                    String releaseDate = tmdbMovie.getReleaseDate();
                    String year;
                    // The year is the first four characters of the release date, or the whole
                    // string if it is shorter; a null date gives a null year.
                    if (releaseDate == null || (year = StringsKt.take(releaseDate, 4)) == null) {
                        year = null;
                    }
                    c2.b_2 placeholder = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_movie_placeholder, composer, 0);
                    // Progress and favourites share the key format "movie:" plus the id. A null id
                    // yields "movie:null", and a missing entry means progress 0.
                    Float savedProgress = (Float) ((Map) this.progress).get("movie:" + tmdbMovie.getId());
                    float progressValue;
                    if (savedProgress != null) {
                        progressValue = savedProgress.floatValue();
                    } else {
                        progressValue = 0.0f;
                    }
                    boolean contains = ((Set) this.favourites).contains("movie:" + tmdbMovie.getId());
                    Function1 favouriteHandler = (Function1) this.onFavourite;
                    int movieBits = intValue & 14;
                    // The non-short-circuit | makes f run on the handler every time. Movie bits
                    // equal to 4 force a rebuild, and h is consulted only when bit 8 is set.
                    boolean clickChanged = composer.f(favouriteHandler) | (movieBits == 4 || (intValue & 8) != 0 && composer.h(tmdbMovie));
                    Object clickAction = composer.P();
                    g_2 emptyMarker = p_2.a;
                    if (clickChanged || clickAction == emptyMarker) {
                        // Kind 1 passes the movie id to the favourite handler; the details action
                        // below uses kind 2 and passes the whole movie.
                        clickAction = new MovieIdAction(favouriteHandler, tmdbMovie, 1);
                        composer.j0(clickAction);
                    }
                    Function0 function0 = (Function0) clickAction;
                    Function1 detailsHandler = (Function1) this.onDetails;
                    boolean detailsChanged = composer.f(detailsHandler) | (movieBits == 4 || (intValue & 8) != 0 && composer.h(tmdbMovie));
                    Object detailsAction = composer.P();
                    if (detailsChanged || detailsAction == emptyMarker) {
                        detailsAction = new MovieIdAction(detailsHandler, tmdbMovie, 2);
                        composer.j0(detailsAction);
                    }
                    // The click action goes third and the details action fills the last callback
                    // slot, with the placeholder painter, progress and favourite flag between
                    // them.
                    UiComponentsKt.MediaCard(displayTitle, subtitle, function0, null, rating, year, null, null, placeholder, progressValue, contains, false, false, 0.0f, null, false, (Function0) detailsAction, composer, 134217728, 0, 63688);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public MovieCardContent(MediaViewModel mediaViewModel, f1_2 loadingState, f1_2 itemsState, f1_2 errorState, Function1 function1, f1_2 itemState) {
        this.kind = 0;
        this.title = mediaViewModel;
        this.progress = loadingState;
        this.favourites = itemsState;
        this.onFavourite = errorState;
        this.onClick = function1;
        this.onDetails = itemState;
    }
}
