/*
 * Renders one list entry, taken from items at the given index, and picks its layout by kind. Kinds
 * 0 and 2 treat the element as a TmdbTvShow and draw a media card 130 wide with its name, poster
 * URL and vote average. Kind 1 and any other value treat it as a TmdbCastMember and draw an
 * 80-wide bordered, clipped container holding a 60-sized profile image and the name. Each branch
 * keeps its click action in the composer and reuses it until onClick or the item reports a change;
 * the action is given onClick and the item.
 */
package app.ref;

import app.ui.render.r0_2;

import app.anime.provider.TmdbRepository;
import app.coroutine2.TvDetailViewModel;
import app.theme.AppTheme;
import app.ui.CastMemberClickAction;
import app.ui.browse.TvShowIdClick;
import app.ui3.UiComponentsKt;

import app.ui.layout.a2_2;

import app.coroutine.k3_2;

import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import s.y0_2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class MediaRowItem implements Function4 {
    /**
     * Selects the branch in invoke. Kinds 0 and 2 cast elements to TmdbTvShow, and 1 and any other
     * value cast them to TmdbCastMember, so a list of the other type fails with ClassCastException
     * at that cast.
     */
    public final int kind;
    public final List items;
    public final Function1 onClick;
    /**
     * Read only by the show branches, through TvDetailViewModel.posterUrl; the cast branches build
     * image URLs with TmdbRepository.imageUrl instead.
     */
    public final TvDetailViewModel imageBuilder;

    /**
     * Both constructors set the same four fields and differ only in the order of imageBuilder and
     * onClick. LazyListBuilder uses this one for kinds 0 and 2 and the other for kinds 1 and 3.
     */
    public MediaRowItem(final List items, final TvDetailViewModel imageBuilder, final Function1 onClick, final int kind) {
        this.kind = kind;
        this.items = items;
        this.imageBuilder = imageBuilder;
        this.onClick = onClick;
    }

    public MediaRowItem(List list, Function1 function1, TvDetailViewModel tvDetailViewModel, int i) {
        this.kind = i;
        this.items = list;
        this.onClick = function1;
        this.imageBuilder = tvDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final d0.c_2 lazyItemScope = (d0.c_2) obj;
        final int index = ((Number) obj2).intValue();
        final c1.u_2 composer = (c1.u_2) obj3;
        int i = ((Number) obj4).intValue();
        switch (this.kind) {
            case 0: {
                // If bits 0x6 are clear they are filled from composer.f(lazyItemScope), with 4 for
                // true and 2 for false; bits 0x30 are then filled from composer.d(index) with 32
                // or 16. Bits the caller already set are kept.
                if ((i & 0x6) == 0x0) {
                    i |= (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i & 0x30) == 0x0) {
                    i |= (composer.d(index) ? 32 : 16);
                }
                // S gets the low bit and whether bits 0x93 differ from 0x92. Flags of 0 with both
                // checks false end as 0x12, whose 0x93 bits are 0x12, so the second argument is
                // true. Flags of 0x92 skip both fills and give false. If S returns false, only V
                // runs and nothing is drawn.
                if (composer.S(i & 0x1, (i & 0x93) != 0x92)) {
                    final TmdbTvShow item = (TmdbTvShow) this.items.get(index);
                    composer.a0(1162812554);
                    String s = item.getName();
                    // A show with no name gets an empty title instead of null.
                    if (s == null) s = "";
                    final String posterUrl = TvDetailViewModel.posterUrl(this.imageBuilder, item.getPosterPath());
                    final Double voteAverage = item.getVoteAverage();
                    final q1.r_2 cardModifier = a2_2.r(q1.o_2.b, 130);
                    final Function1 onClick = this.onClick;
                    // The click action is rebuilt when f(onClick) or h(item) is true, or when P
                    // returns the c1.p_2.a marker; otherwise the object from P is reused. The
                    // bitwise | makes both composer calls run even when the first is true.
                    final boolean i5 = composer.f(onClick) | composer.h(item);
                    Object rememberedValue2 = composer.P();
                    if (i5 || rememberedValue2 == c1.p_2.a) {
                        rememberedValue2 = new TvShowIdClick(onClick, item, 2);
                        composer.j0(rememberedValue2);
                    }
                    UiComponentsKt.mediaCard(s, posterUrl, (Function0) rememberedValue2, cardModifier, voteAverage, null, null, null, null, 0.0f, false, false, false, 0.0f, null, false, null, composer, 3072, 0, 131040);
                    // This p(false) is the only close for the a0 call above, so a new early return
                    // between them must still reach it.
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((i & 0x6) == 0x0) {
                    i |= (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i & 0x30) == 0x0) {
                    i |= (composer.d(index) ? 32 : 16);
                }
                if (composer.S(i & 0x1, (i & 0x93) != 0x92)) {
                    // Uses the same index as the show branches, but the change check for this item
                    // below uses f rather than h.
                    final TmdbCastMember item2 = (TmdbCastMember) this.items.get(index);
                    composer.a0(-31089428);
                    final Object rememberedValue3 = composer.P();
                    final c1.g_2 empty = c1.p_2.a;
                    // P's value is reused unless it is the marker, in which case y0_2.m(composer)
                    // supplies one. That single object feeds collectIsFocused, v.x_2.b and
                    // v.n_2.k, so the border colour and the click handling share one source.
                    final z.j_2 interactionSource = (z.j_2) (rememberedValue3 == empty ? y0_2.m(composer) : rememberedValue3);
                    final k3_2 collectIsFocused = w0.f_2.a(interactionSource, composer, 0x6);
                    final q1.o_2 modifierCompanion = q1.o_2.b;
                    final q1.r_2 widthModifier = a2_2.r(modifierCompanion, 80);
                    final float n3 = 2;
                    // The border is only visible while the card has focus
                    final long borderColor = ((Boolean) collectIsFocused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryContainer : x1.u_2.h;
                    final float cornerRadius = 8;
                    // Border width 2 and the 8-radius i0.f_2.a shape are applied to the 80-wide
                    // modifier. The result is then clipped by u1.h_2.b with an equal shape, so the
                    // border and the clip outline match.
                    final q1.r_2 clippedModifier = u1.h_2.b(v.n_2.h(widthModifier, n3, borderColor, i0.f_2.a(cornerRadius)), i0.f_2.a(cornerRadius));
                    final Function1 onClick2 = this.onClick;
                    final boolean i6 = composer.f(onClick2) | composer.f(item2);
                    Object rememberedValue4 = composer.P();
                    if (i6 || rememberedValue4 == empty) {
                        // CastMemberClickAction gets 1 here and 2 in the default branch; otherwise
                        // the two cast branches are the same.
                        rememberedValue4 = new CastMemberClickAction(onClick2, item2, 1);
                        composer.j0(rememberedValue4);
                    }
                    // The clipped card is wrapped by v.x_2.b with the remembered action, then
                    // v.n_2.k with the same interaction source, and b0.b_2.q with 4 is applied
                    // last.
                    final q1.r_2 paddedModifier = b0.b_2.q(v.n_2.k(v.x_2.b(clippedModifier, interactionSource, null, false, null, (Function0) rememberedValue4, 28), interactionSource, 1), 4);
                    final b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 0x30);
                    final int compositeKeyHash = Long.hashCode(composer.T);
                    final k1.s_2 localMap = composer.l();
                    final q1.r_2 materialized = q1.a_2.c(composer, paddedModifier);
                    final p2.h_2 constructor = p2.i_2.b;
                    composer.d0();
                    // S decides between k(constructor) and m0(). Both paths then receive the same
                    // five c1.k updates, so a new node setting belongs after this branch.
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.m0();
                    }
                    c1.k.r(composer, measurePolicy, p2.i_2.f);
                    c1.k.r(composer, localMap, p2.i_2.e);
                    c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, materialized, p2.i_2.d);
                    final String profilePath = item2.getProfilePath();
                    // The profile image uses the w185 size and is sized 60 by a2_2.n and clipped
                    // with the i0.f_2.a shape. A null profile path is passed to
                    // TmdbRepository.imageUrl unchanged.
                    ga.r_2.a(TmdbRepository.imageUrl(profilePath, "w185"), item2.getName(), u1.h_2.b(a2_2.n(modifierCompanion, 60), i0.f_2.a), null, n2.l_2.a, composer, 1572864, 1976);
                    final String name = item2.getName();
                    String s2;
                    // The text gets an empty string for a null name, although the image call above
                    // already received the raw, possibly null, name.
                    if (name == null) {
                        s2 = "";
                    }
                    else {
                        s2 = name;
                    }
                    final r0_2 bodyText = ((o6_2) composer.j(p6_2.a)).o;
                    z5_2.b(s2, null, AppTheme.getActiveScheme().onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyText, composer, 0, 24960, 110586);
                    // Cast branches close twice where show branches close once: p(true) follows
                    // the d0 opened above and p(false) follows a0.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Repeats kind 0 with its own a0 key and passes 1 instead of 2 to TvShowIdClick, so a
            // change to the show card must be made in both branches.
            case 2: {
                if ((i & 0x6) == 0x0) {
                    i |= (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i & 0x30) == 0x0) {
                    i |= (composer.d(index) ? 32 : 16);
                }
                if (composer.S(i & 0x1, (i & 0x93) != 0x92)) {
                    final TmdbTvShow item3 = (TmdbTvShow) this.items.get(index);
                    composer.a0(-1898890339);
                    String s3 = item3.getName();
                    if (s3 == null) s3 = "";
                    final String posterUrl2 = TvDetailViewModel.posterUrl(this.imageBuilder, item3.getPosterPath());
                    final Double voteAverage2 = item3.getVoteAverage();
                    final q1.r_2 cardModifier2 = a2_2.r(q1.o_2.b, 130);
                    final Function1 onClick3 = this.onClick;
                    final boolean i8 = composer.f(onClick3) | composer.h(item3);
                    Object rememberedValue6 = composer.P();
                    if (i8 || rememberedValue6 == c1.p_2.a) {
                        rememberedValue6 = new TvShowIdClick(onClick3, item3, 1);
                        composer.j0(rememberedValue6);
                    }
                    UiComponentsKt.mediaCard(s3, posterUrl2, (Function0) rememberedValue6, cardModifier2, voteAverage2, null, null, null, null, 0.0f, false, false, false, 0.0f, null, false, null, composer, 3072, 0, 131040);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here, including the 3 that LazyListBuilder
            // passes. This branch mirrors kind 1 except for the a0 key and the action's final
            // argument.
            default: {
                if ((i & 0x6) == 0x0) {
                    i |= (composer.f(lazyItemScope) ? 4 : 2);
                }
                if ((i & 0x30) == 0x0) {
                    i |= (composer.d(index) ? 32 : 16);
                }
                if (composer.S(i & 0x1, (i & 0x93) != 0x92)) {
                    final TmdbCastMember item4 = (TmdbCastMember) this.items.get(index);
                    composer.a0(1134034778);
                    final Object rememberedValue7 = composer.P();
                    final c1.g_2 empty2 = c1.p_2.a;
                    final z.j_2 interactionSource2 = (z.j_2) (rememberedValue7 == empty2 ? y0_2.m(composer) : rememberedValue7);
                    final k3_2 collectIsFocused2 = w0.f_2.a(interactionSource2, composer, 0x6);
                    final q1.o_2 modifierCompanion2 = q1.o_2.b;
                    final q1.r_2 widthModifier2 = a2_2.r(modifierCompanion2, 80);
                    final float n3 = 2;
                    // The border is only visible while the card has focus
                    final long borderColor2 = ((Boolean) collectIsFocused2.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryContainer : x1.u_2.h;
                    final float cornerRadius2 = 8;
                    final q1.r_2 clippedModifier2 = u1.h_2.b(v.n_2.h(widthModifier2, n3, borderColor2, i0.f_2.a(cornerRadius2)), i0.f_2.a(cornerRadius2));
                    final Function1 onClick4 = this.onClick;
                    final boolean i9 = composer.f(onClick4) | composer.f(item4);
                    Object rememberedValue8 = composer.P();
                    if (i9 || rememberedValue8 == empty2) {
                        rememberedValue8 = new CastMemberClickAction(onClick4, item4, 2);
                        composer.j0(rememberedValue8);
                    }
                    final q1.r_2 paddedModifier2 = b0.b_2.q(v.n_2.k(v.x_2.b(clippedModifier2, interactionSource2, null, false, null, (Function0) rememberedValue8, 28), interactionSource2, 1), 4);
                    final b0.u_2 measurePolicy2 = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 0x30);
                    final int compositeKeyHash2 = Long.hashCode(composer.T);
                    final k1.s_2 localMap2 = composer.l();
                    final q1.r_2 materialized2 = q1.a_2.c(composer, paddedModifier2);
                    final p2.h_2 constructor2 = p2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor2);
                    }
                    else {
                        composer.m0();
                    }
                    c1.k.r(composer, measurePolicy2, p2.i_2.f);
                    c1.k.r(composer, localMap2, p2.i_2.e);
                    c1.k.l(composer, compositeKeyHash2, p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, materialized2, p2.i_2.d);
                    final String profilePath2 = item4.getProfilePath();
                    ga.r_2.a(TmdbRepository.imageUrl(profilePath2, "w185"), item4.getName(), u1.h_2.b(a2_2.n(modifierCompanion2, 60), i0.f_2.a), null, n2.l_2.a, composer, 1572864, 1976);
                    final String name2 = item4.getName();
                    String s4;
                    if (name2 == null) {
                        s4 = "";
                    }
                    else {
                        s4 = name2;
                    }
                    final r0_2 bodyText2 = ((o6_2) composer.j(p6_2.a)).o;
                    z5_2.b(s4, null, AppTheme.getActiveScheme().onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyText2, composer, 0, 24960, 110586);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
