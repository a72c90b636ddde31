/*
 * Builds one section of the TV detail screen from the response captured at construction: similar
 * shows for kind 0, cast for kind 1. Each branch keeps at most fifteen entries. If any remain, it
 * emits a layout node holding a resource title and a list drawn by a.a_2.c from a cached
 * LazyListBuilder; an empty list emits only a paired a0 and p call. The int flags, the composer
 * and the view model together decide whether the builder is reused or rebuilt.
 */
package app.ref;

import app.ui.render.r0_2;

import app.ui.layout.o1_2;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;
import com.app.mlounge.data.remote.model.TmdbCreditsResponse;
import com.app.mlounge.data.remote.model.TmdbPagedResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.coroutine2.TvDetailViewModel;

import app.theme.AppTheme;

import s.y0_2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class SectionLambda implements Function3 {
    public final int kind;
    public final TmdbTvDetailResponse detail;
    public final Function1 onItemClick;
    public final TvDetailViewModel state;

    /**
     * Argument order chooses the kind. Detail, callback, view model sets kind 1, the cast section;
     * the other constructor, with the view model before the callback, sets kind 0.
     */
    public SectionLambda(TmdbTvDetailResponse tmdbTvDetailResponse, Function1 function1, TvDetailViewModel tvDetailViewModel) {
        this.kind = 1;
        this.detail = tmdbTvDetailResponse;
        this.onItemClick = function1;
        this.state = tvDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj2;
                int changed = ((Number) obj3).intValue();
                ((d0.c_2) obj).getClass();
                // Mask 17 keeps bits 0 and 4. Changed = 16 gives a false second argument and goes
                // straight to composer.V, while 0, 1 or 17 give true and the section is built.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    TmdbPagedResponse similar = this.detail.getSimilar();
                    List results;
                    List similarShows;
                    // A null similar block or null results gives an empty list, which takes the
                    // else branch. Otherwise take keeps at most fifteen: 40 results keep the first
                    // 15, and 3 keep all 3.
                    if (similar == null || (results = similar.getResults()) == null || (similarShows = CollectionsKt.take(results, 15)) == null) {
                        similarShows = CollectionsKt.emptyList();
                    }
                    if (!similarShows.isEmpty()) {
                        // Each branch opens composer.a0 with its own key and closes with
                        // composer.p(false). The non-empty branch also wraps the node between d0
                        // and p(true), so the calls stay paired whichever branch runs.
                        composer.a0(771385002);
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.o_2 modifier = q1.o_2.b;
                        q1.r_2 materializedModifier = q1.a_2.c(composer, modifier);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        composer.d0();
                        // Creates the layout node while inserting, otherwise reuses the existing one.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The measure policy, local map, key hash and materialized modifier are
                        // then applied to the node through c1.k helpers, each paired with its own
                        // p2.i_2 entry.
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materializedModifier, p2.i_2.d);
                        // The title comes from the detail_similar_shows string resource. It uses
                        // style h from the value read at p6_2.a and the active scheme's text
                        // colour, padded by the font settings' start and end.
                        String title = y0_2.j(modifier, 16, composer, com.app.mlounge.R.string.detail_similar_shows, composer);
                        r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).h;
                        long textColor = AppTheme.getActiveScheme().textColor;
                        z5_2.b(title, b0.b_2.u(modifier, AppTheme.getFontSettings().start, 0.0F, AppTheme.getFontSettings().end, 0.0F, 10), textColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                        o1_2 contentPadding = b0.b_2.c(AppTheme.getFontSettings().start, 0.0F, AppTheme.getFontSettings().end, 0.0F, 10);
                        // The similar row passes 8 to b0.h_2.g where the cast row passes 12. Both
                        // rows use the same start and end padding as their titles.
                        b0.f_2 spacing = b0.h_2.g(8);
                        boolean listChanged = composer.h(similarShows);
                        TvDetailViewModel tvDetailViewModel = this.state;
                        boolean viewModelChanged = listChanged | composer.h(tvDetailViewModel);
                        Function1 function1 = this.onItemClick;
                        boolean invalid = viewModelChanged | composer.f(function1);
                        Object rowContent = composer.P();
                        // The builder is rebuilt when composer.h reports a changed list or view
                        // model, composer.f reports a changed callback, or P returns the c1.p_2.a
                        // marker; otherwise the stored builder is reused.
                        if (invalid || rowContent == c1.p_2.a) {
                            // LazyListBuilder takes list, view model, callback and kind 3 here,
                            // but list, callback, view model and kind 0 in the cast branch. The
                            // argument order must match each kind.
                            rowContent = new LazyListBuilder(similarShows, tvDetailViewModel, function1, 3);
                            composer.j0(rowContent);
                        }
                        a.a_2.c(null, null, contentPadding, spacing, null, null, false, null, (Function1) rowContent, composer, 24576, 491);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(772406545);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj2;
                int changed = ((Number) obj3).intValue();
                ((d0.c_2) obj).getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    TmdbCreditsResponse credits = this.detail.getCredits();
                    List cast;
                    List castMembers;
                    // This applies the same trimming as the similar branch to the credits cast
                    // list. Missing credits or a null cast list gives an empty list, and only the
                    // empty a0 and p pair is emitted.
                    if (credits == null || (cast = credits.getCast()) == null || (castMembers = CollectionsKt.take(cast, 15)) == null) {
                        castMembers = CollectionsKt.emptyList();
                    }
                    if (!castMembers.isEmpty()) {
                        composer.a0(-1776527768);
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.o_2 modifier = q1.o_2.b;
                        q1.r_2 materializedModifier = q1.a_2.c(composer, modifier);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        composer.d0();
                        // Creates the layout node while inserting, otherwise reuses the existing one.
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
                        // The title uses the detail_cast resource; its styling and padding match
                        // the similar-shows title.
                        String title = y0_2.j(modifier, 16, composer, com.app.mlounge.R.string.detail_cast, composer);
                        r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).h;
                        long textColor = AppTheme.getActiveScheme().textColor;
                        z5_2.b(title, b0.b_2.u(modifier, AppTheme.getFontSettings().start, 0.0F, AppTheme.getFontSettings().end, 0.0F, 10), textColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                        o1_2 contentPadding = b0.b_2.c(AppTheme.getFontSettings().start, 0.0F, AppTheme.getFontSettings().end, 0.0F, 10);
                        b0.f_2 spacing = b0.h_2.g(12);
                        boolean listChanged = composer.h(castMembers);
                        Function1 function1 = this.onItemClick;
                        boolean callbackChanged = listChanged | composer.f(function1);
                        TvDetailViewModel tvDetailViewModel = this.state;
                        boolean invalid = callbackChanged | composer.h(tvDetailViewModel);
                        Object rowContent = composer.P();
                        if (invalid || rowContent == c1.p_2.a) {
                            rowContent = new LazyListBuilder(castMembers, function1, tvDetailViewModel, 0);
                            composer.j0(rowContent);
                        }
                        a.a_2.c(null, null, contentPadding, spacing, null, null, false, null, (Function1) rowContent, composer, 24576, 491);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(-1773998416);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only this constructor sets kind 0. The view model comes before the callback, the reverse of
     * the other constructor.
     */
    public SectionLambda(TmdbTvDetailResponse tmdbTvDetailResponse, TvDetailViewModel tvDetailViewModel, Function1 function1) {
        this.kind = 0;
        this.detail = tmdbTvDetailResponse;
        this.state = tvDetailViewModel;
        this.onItemClick = function1;
    }
}
