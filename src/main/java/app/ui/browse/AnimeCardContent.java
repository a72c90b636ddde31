/*
 * Produces content for three unrelated uses, chosen by the variant. Variant 0 is an anime search
 * card, variant 1 is a text row with an optional indicator, and every other variant is a q1.r_2
 * built around a stored u0.g_2 object. The three invoke arguments mean different things per
 * variant: variant 1 ignores the first argument and the last variant ignores the third. Only the
 * last variant returns something other than Unit.INSTANCE.
 */
package app.ui.browse;

import app.ui.layout.a2_2;

import app.util.t1_2;

import com.app.mlounge.R;
import com.app.alnezo.data.remote.model.HiAnimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.theme.AppTheme;

import s.y0_2;

import app.ui3.UiComponentsKt;

import u0.b1_2;
import u0.c1_2;

import z0.h4;
import z0.z5_2;

public final class AnimeCardContent implements Function3 {
    public final int variant;
    public final boolean flag;
    /**
     * Holds a Function1 for variant 0, a String for variant 1 and a Function0 otherwise. invoke
     * casts it without checking, so a mismatched payload throws ClassCastException.
     */
    public final Object payload;

    /**
     * Always selects the default branch of invoke.
     */
    public AnimeCardContent(boolean flag, Function0 payload) {
        this.variant = 2;
        this.payload = payload;
        this.flag = flag;
    }

    public AnimeCardContent(boolean flag, int variant, Object payload) {
        this.variant = variant;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Function1 onSelect = (Function1) this.payload;
                HiAnimeItem anime = (HiAnimeItem) obj;
                c1.u_2 composer = (c1.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // Unlike the TMDB cards, only f is consulted here and bit 8 plays no part.
                    intValue |= composer.f(anime) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // The title is passed on without a null fallback, while a null poster becomes
                    // the empty string and the rating slot receives null.
                    String title = anime.getTitle();
                    String poster = anime.getPoster();
                    if (poster == null) {
                        poster = "";
                    }
                    String typeLabel = t1_2.e0(R.string.search_type_anime, composer);
                    float aspectRatio = this.flag ? 1.7777778f : 0.6666667f;
                    c2.b_2 placeholder = android.support.v4.media.session.b_2.S(R.drawable.ic_menu_anime, composer, 0);
                    // The click action is rebuilt when f returns true for onSelect or when the
                    // item bits are exactly 4.
                    boolean changed = composer.f(onSelect) | ((intValue & 14) == 4);
                    Object action = composer.P();
                    if (changed || action == c1.p_2.a) {
                        action = new HiAnimeItemClick(anime, onSelect, 0);
                        composer.j0(action);
                    }
                    UiComponentsKt.MediaCard(title, poster, (Function0) action, null, null, typeLabel, null, null, placeholder, 0.0f, false, false, false, aspectRatio, null, false, null, composer, 134217728, 0, 122584);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 1:
                c1.u_2 composer2 = (c1.u_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // No item bits are added in this branch, so the check uses masks 17 and 16 rather
                // than 19 and 18. For example, a mask of 16 passes false to S.
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String label = (String) this.payload;
                    boolean loading = this.flag;
                    // When loading, the indicator is drawn before the text and the payload label
                    // is replaced by the label_loading string. Otherwise the payload label is
                    // shown unchanged.
                    if (loading) {
                        composer2.a0(1516335711);
                        long indicatorColor = AppTheme.colors().accent;
                        q1.o_2 modifier = q1.o_2.b;
                        h4.a(a2_2.n(modifier, 18), indicatorColor, 2, 0L, 0, 0.0f, composer2, 390, 56);
                        b0.b_2.d(composer2, a2_2.r(modifier, 8));
                        composer2.p(false);
                    } else {
                        composer2.a0(1516552897);
                        composer2.p(false);
                    }
                    if (loading) {
                        label = y0_2.i(composer2, -89625305, R.string.label_loading, composer2, false);
                    } else {
                        composer2.a0(-89623931);
                        composer2.p(false);
                    }
                    z5_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.V();
                    break;
                }
            default:
                // The modifier arrives as the first argument; the third argument is never read in
                // this branch.
                Function0 onDraw = (Function0) this.payload;
                q1.r_2 modifier2 = (q1.r_2) obj;
                c1.u_2 composer3 = (c1.u_2) obj2;
                composer3.a0(-196777734);
                long selectionColor = ((b1_2) composer3.j(c1_2.a)).a;
                // The u0.g_2 object is rebuilt when e, f or g returns true for the color from
                // c1_2.a, the onDraw callback or the flag respectively.
                boolean changed2 = composer3.e(selectionColor) | composer3.f(onDraw);
                boolean flag = this.flag;
                boolean changed3 = changed2 | composer3.g(flag);
                Object drawAction = composer3.P();
                if (changed3 || drawAction == c1.p_2.a) {
                    drawAction = new u0.g_2(selectionColor, onDraw, flag);
                    composer3.j0(drawAction);
                }
                q1.r_2 result = u1.h_2.e(modifier2, (Function1) drawAction);
                composer3.p(false);
                // Returns early from invoke, so the Unit.INSTANCE return below is reached only by
                // variants 0 and 1.
                return result;
        }
        return Unit.INSTANCE;
    }
}
