/*
 * Renders one search-result card for a TV show or a movie, depending on the variant fixed at
 * construction, and passes all display values to UiComponentsKt.MediaCard. Each invoke call
 * receives the item, the c1.u_2 instance and an int mask. Item bits are ORed into the mask before
 * the S check, and when S returns false only V is called and no card is built. The click action is
 * stored and reused, and is rebuilt only when the callback or the item bits call for it.
 */
package app.ui.browse;

import app.ui.MovieIdAction;

import app.util.t1_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.anime.provider.TmdbRepository;

import app.coroutine2.SearchViewModel;

import s.y0_2;

import app.ui3.UiComponentsKt;

/** Search result card for a TMDB show (variant 0) or a TMDB movie (any other variant). */
public final class MediaCardContent implements Function3 {
    /**
     * Variant 0 selects the TV-show branch; every other value, including negative ones, takes the
     * movie branch.
     */
    public final int variant;
    public final SearchViewModel viewModel;
    /**
     * When true, cards use the 16:9 ratio 1.7777778; otherwise they use the portrait 2:3 ratio
     * 0.6666667.
     */
    public final boolean wide;
    public final Function1 onClick;

    public MediaCardContent(SearchViewModel viewModel, boolean wide, Function1 onClick, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.wide = wide;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                TmdbTvShow tvShow = (TmdbTvShow) obj;
                c1.u_2 composer = (c1.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 1-3 of the changed mask describe the item argument
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(tvShow) : composer.h(tvShow)) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    String title = tvShow.getName();
                    // The title falls back from the name to the original name, then to the
                    // label_unknown string, so MediaCard never receives a null title.
                    if (title == null) {
                        title = tvShow.getOriginalName();
                    }
                    if (title == null) {
                        title = y0_2.i(composer, -1360204894, R.string.label_unknown, composer, false);
                    } else {
                        composer.a0(-1360205948);
                        composer.p(false);
                    }
                    String posterPath = tvShow.getPosterPath();
                    String imageUrl = TmdbRepository.imageUrl(this.viewModel.repository, posterPath);
                    // MediaCard always gets a non-null URL because a null result is replaced with
                    // the empty string, while the rating stays nullable and is passed on as is.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    Double rating = tvShow.getVoteAverage();
                    String typeLabel = t1_2.e0(R.string.search_type_tv, composer);
                    float aspectRatio = this.wide ? 1.7777778f : 0.6666667f;
                    c2.b_2 placeholder = android.support.v4.media.session.b_2.S(R.drawable.ic_tv_placeholder, composer, 0);
                    Function1 onClick = this.onClick;
                    // A rebuild happens when f returns true for the callback, when the item bits
                    // are exactly 4, or when bit 8 is set and h returns true for the show.
                    // Example: a mask of 2 with f false keeps the stored action. The
                    // non-short-circuit | means f always runs.
                    boolean changed = composer.f(onClick) | ((intValue & 14) == 4 || ((intValue & 8) != 0 && composer.h(tvShow)));
                    Object action = composer.P();
                    // The object from P is reused unless a rebuild is needed or it equals
                    // c1.p_2.a; otherwise a new TvShowIdClick is built and handed to j0.
                    if (changed || action == c1.p_2.a) {
                        action = new TvShowIdClick(onClick, tvShow, 0);
                        composer.j0(action);
                    }
                    UiComponentsKt.MediaCard(title, imageUrl, (Function0) action, null, rating, typeLabel, null, null, placeholder, 0.0f, false, false, false, aspectRatio, null, false, null, composer, 134217728, 0, 122568);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default:
                // The movie branch mirrors the TV branch step for step. Only the title getters,
                // the type-label and placeholder resources, and the action class (MovieIdAction
                // with 4) differ.
                TmdbMovie movie = (TmdbMovie) obj;
                c1.u_2 composer2 = (c1.u_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.f(movie) : composer2.h(movie)) ? 4 : 2;
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String title2 = movie.getTitle();
                    if (title2 == null) {
                        title2 = movie.getOriginalTitle();
                    }
                    if (title2 == null) {
                        title2 = y0_2.i(composer2, 368298430, R.string.label_unknown, composer2, false);
                    } else {
                        composer2.a0(368297252);
                        composer2.p(false);
                    }
                    String posterPath2 = movie.getPosterPath();
                    String imageUrl2 = TmdbRepository.imageUrl(this.viewModel.repository, posterPath2);
                    if (imageUrl2 == null) {
                        imageUrl2 = "";
                    }
                    Double rating2 = movie.getVoteAverage();
                    String typeLabel2 = t1_2.e0(R.string.search_type_movie, composer2);
                    float aspectRatio2 = this.wide ? 1.7777778f : 0.6666667f;
                    c2.b_2 placeholder2 = android.support.v4.media.session.b_2.S(R.drawable.ic_movie_placeholder, composer2, 0);
                    Function1 onClick2 = this.onClick;
                    boolean changed2 = composer2.f(onClick2) | ((intValue2 & 14) == 4 || ((intValue2 & 8) != 0 && composer2.h(movie)));
                    Object action2 = composer2.P();
                    if (changed2 || action2 == c1.p_2.a) {
                        action2 = new MovieIdAction(onClick2, movie, 4);
                        composer2.j0(action2);
                    }
                    UiComponentsKt.MediaCard(title2, imageUrl2, (Function0) action2, null, rating2, typeLabel2, null, null, placeholder2, 0.0f, false, false, false, aspectRatio2, null, false, null, composer2, 134217728, 0, 122568);
                    break;
                } else {
                    composer2.V();
                    break;
                }
        }
        // Both branches leave the switch through break, so invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
