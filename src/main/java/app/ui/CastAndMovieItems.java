/*
 * Draws one list item by index, as a four-argument function taking an item scope, an index, a
 * composer and a flag word. Variant 0 treats the list as cast members and shows MovieInfoCard; any
 * other variant treats it as movies and shows MovieCard. Both branches work out the changed bits,
 * fetch the item and replace missing text with empty strings. They keep one click action per item
 * in the composer, rebuilt only when the callback or the item changes, and that action forwards
 * the item's id to onItemClick.
 */
package app.ui;

import app.ui.layout.a2_2;

import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbMovie;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.anime.provider.TmdbRepository;

import app.coroutine2.MediaViewModel;

import app.ui3.UiComponentsKt;

public final class CastAndMovieItems implements Function4 {
    public final int variant;
    /**
     * Read by index on every call and cast to the type the variant expects. A cast list given to a
     * movie variant fails with ClassCastException.
     */
    public final List items;
    public final MediaViewModel viewModel;
    public final Function1 onItemClick;

    public CastAndMovieItems(List items, MediaViewModel viewModel, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                {
                    d0.c_2 itemScope = (d0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    c1.u_2 composer = (c1.u_2) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int flags;
                    // Recompute the "changed" bits for the item scope and the index.
                    if ((changedFlags & 6) == 0) {
                        // The scope bits are worked out only when the caller left bits 2 and 4
                        // clear: 4 if f(itemScope) is true, else 2.
                        flags = (composer.f(itemScope) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        // The index bits work the same way: 32 if d(index) is true, else 16. For
                        // example, changedFlags 0 with f true and d false gives flags 4 | 16 = 20.
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    // 0x93 is 147, and the second argument is false only when flags & 147 equals
                    // 146, meaning bits 2, 16 and 128 are set and bit 1 is clear. With flags 20,
                    // 20 & 147 = 16, so the item is drawn.
                    if (composer.S(flags & 1, (flags & 0x93) != 146)) {
                        // items.get throws IndexOutOfBoundsException for an index outside the
                        // list, and the cast fails if the element is not a TmdbCastMember.
                        TmdbCastMember member = (TmdbCastMember) this.items.get(index);
                        // The fixed key given to a0 pairs with the p(false) at the end of this
                        // branch.
                        composer.a0(-720417023);
                        String name = member.getName();
                        if (name == null) {
                            name = "";
                        }
                        String character = member.getCharacter();
                        if (character == null) {
                            character = "";
                        }
                        String profilePath = member.getProfilePath();
                        // This line is only a null check: getClass throws NullPointerException if
                        // imageUrlBuilder is null, and the result is discarded.
                        viewModel.imageUrlBuilder.getClass();
                        String imageUrl = TmdbRepository.imageUrl(profilePath, "w185");
                        Function1 onClick = this.onItemClick;
                        // Using | instead of || makes both f calls run every time, even when the
                        // first is already true.
                        boolean changed = composer.f(onClick) | composer.f(member);
                        Object remembered = composer.P();
                        // A stored action is reused unless the callback or the member changed, or
                        // nothing is stored yet. A new action is stored with j0 so the next call
                        // finds it.
                        if (changed || remembered == c1.p_2.a) {
                            remembered = new CastMemberClickAction(onClick, member, 0);
                            composer.j0(remembered);
                        }
                        MovieScreensKt.PersonCard(name, character, imageUrl, (Function0) remembered, composer, 0);
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    d0.c_2 itemScope = (d0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    c1.u_2 composer = (c1.u_2) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = (composer.f(itemScope) ? 4 : 2) | changedFlags;
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.S(flags & 1, (flags & 0x93) != 146)) {
                        TmdbMovie movie = (TmdbMovie) this.items.get(index);
                        composer.a0(-787791079);
                        String title = movie.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        // The poster URL comes from the view model's posterUrl helper, and the
                        // fixed width 130 is applied through a2_2.r.
                        String posterUrl = MediaViewModel.posterUrl(viewModel, movie.getPosterPath());
                        Double voteAverage = movie.getVoteAverage();
                        q1.r_2 widthModifier = a2_2.r(q1.o_2.b, 130);
                        Function1 onClick = this.onItemClick;
                        // The movie is checked with h instead of the f used for cast members; both
                        // calls still always run.
                        boolean changed = composer.f(onClick) | composer.h(movie);
                        Object remembered = composer.P();
                        if (changed || remembered == c1.p_2.a) {
                            remembered = new MovieClickAction(onClick, movie, 0);
                            composer.j0(remembered);
                        }
                        // voteAverage may be null and is passed through unchanged; the remaining
                        // arguments are fixed values.
                        UiComponentsKt.MovieCard(title, posterUrl, (Function0) remembered, widthModifier, voteAverage, null, null, null, null, 0.0F, false, false, false, 0.0F,
                                null, false, null, composer, 3072, 0, 131040);
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
