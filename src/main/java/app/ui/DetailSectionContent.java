/*
 * Renders a titled horizontal row for a movie detail page: a heading from a string resource, a
 * fixed 8 gap, then a lazy row whose entries come from a MovieRowBuilder over the captured list,
 * view model and click callback. invoke receives a composer and an int flag word, and both
 * branches run the same sequence of calls on the composer. They differ only in the heading
 * resource, the spacing between items (12 or 8) and the MovieRowBuilder classId they pass (1 or
 * 0). The builder is kept in the composer and rebuilt only when one of the three captured values
 * changes.
 */
package app.ui;

import app.coroutine2.MediaViewModel;
import app.theme.AppTheme;

import app.ui.layout.a2_2;

import app.util.t1_2;

import com.app.mlounge.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class DetailSectionContent implements Function2 {
    /**
     * Handed on to MovieRowBuilder; a change to it, found with composer.h, forces a new builder.
     */
    public final MediaViewModel $navigator;
    public final Function1 $onItemClick;
    // 0 shows the cast row, any other value the similar movies row
    public final int classId;
    /**
     * Passed by reference to the builder, so the row entries always reflect this same list object.
     */
    public final List $items;

    public DetailSectionContent(List list, MediaViewModel mediaViewModel, Function1 onItemClick, int classId) {
        this.classId = classId;
        this.$items = list;
        this.$navigator = mediaViewModel;
        this.$onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // The body runs only when composer.S returns true. It receives the low flag
                    // bit and whether the two low bits differ from 2: flags 2 gives false, while
                    // 0, 1 and 3 give true. Otherwise composer.V is called and nothing is emitted.
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        q1.o_2 companion = q1.o_2.b;
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 compositionContext = composer.l();
                        q1.r_2 materialize = q1.a_2.c(composer, companion);
                        p2.h_2 constructor = p2.i_2.b;
                        composer.d0();
                        // This reads the field composer.S, not the method above. Exactly one of
                        // composer.k and composer.m0 runs, and it must run before the c1.k writes
                        // that follow.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        // These five calls store the measure policy, composition context, key hash
                        // and materialized modifier against the p2.i_2 keys. They come before the
                        // heading, so the heading is emitted after this setup.
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, compositionContext, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialize, p2.i_2.d);
                        // Text comes from the string resource through t1_2.e0, the colour from the
                        // active AppTheme scheme, and the style from field h of the value read
                        // with composer.j(p6_2.a). All other options are left at null, 0 or false,
                        // with 131066 as the final mask.
                        z5_2.b(t1_2.e0(R.string.detail_cast, composer), null, AppTheme.getActiveScheme().color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer.j(p6_2.a)).h, composer, 0, 0, 131066);
                        b0.b_2.d(composer, a2_2.h(companion, 8));
                        b0.f_2 arrangement = b0.h_2.g(12);
                        List list = this.$items;
                        // The three checks are joined with the non-short-circuit |. Each check
                        // therefore runs on every pass, even when an earlier one already reports a
                        // change.
                        boolean listChanged = composer.h(list);
                        MediaViewModel mediaViewModel = this.$navigator;
                        boolean anyChanged = listChanged | composer.h(mediaViewModel);
                        Function1 onItemClick = this.$onItemClick;
                        boolean shouldRecreate = anyChanged | composer.f(onItemClick);
                        Object rememberedValue = composer.P();
                        // A builder is created either when any input changed or when the stored
                        // value equals c1.p_2.a. It is stored with composer.j0 so that later
                        // passes reuse it.
                        if (shouldRecreate || rememberedValue == c1.p_2.a) {
                            rememberedValue = new MovieRowBuilder(list, mediaViewModel, onItemClick, 1);
                            composer.j0(rememberedValue);
                        }
                        // Only the arrangement and the builder are supplied; 24576 and 495 are the
                        // flag masks for the arguments left at their defaults.
                        a.a_2.c(null, null, null, arrangement, null, null, false, null, (Function1) rememberedValue, composer, 24576, 495);
                        // Closes the group opened by composer.d0 above; without it the two calls
                        // would not be paired.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        q1.o_2 companion = q1.o_2.b;
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 compositionContext = composer.l();
                        q1.r_2 materialize = q1.a_2.c(composer, companion);
                        p2.h_2 constructor = p2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, compositionContext, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialize, p2.i_2.d);
                        z5_2.b(t1_2.e0(R.string.detail_similar_movies, composer), null, AppTheme.getActiveScheme().color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer.j(p6_2.a)).h, composer, 0, 0, 131066);
                        b0.b_2.d(composer, a2_2.h(companion, 8));
                        // Items in the similar-movies row sit closer together (8) than in the cast
                        // row (12).
                        b0.f_2 arrangement = b0.h_2.g(8);
                        List list = this.$items;
                        boolean listChanged = composer.h(list);
                        MediaViewModel mediaViewModel = this.$navigator;
                        boolean anyChanged = listChanged | composer.h(mediaViewModel);
                        Function1 onItemClick = this.$onItemClick;
                        boolean shouldRecreate = anyChanged | composer.f(onItemClick);
                        Object rememberedValue = composer.P();
                        if (shouldRecreate || rememberedValue == c1.p_2.a) {
                            // classId 0 selects the similar-movies branch in MovieRowBuilder.
                            rememberedValue = new MovieRowBuilder(list, mediaViewModel, onItemClick, 0);
                            composer.j0(rememberedValue);
                        }
                        a.a_2.c(null, null, null, arrangement, null, null, false, null, (Function1) rememberedValue, composer, 24576, 495);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
