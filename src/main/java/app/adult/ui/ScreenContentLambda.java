/*
 * Bundles twenty-six two-argument callbacks into one Function2, and the variant fixed at
 * construction picks which one runs. Most variants take a u_2 first argument and an Integer flag
 * word. When composer.S rejects the flags they call composer.V() and nothing more; otherwise they
 * emit one header, icon or text from a string resource and the active AppTheme scheme. Variants 1
 * to 3 build string keys from an index and a HiAnimeItem, and 20 to 24 forward to methods of their
 * arguments. Any value outside 0 to 25 builds the games title column.
 */
package app.adult.ui;

import animedetail.AnimeScreens;

import app.ui.render.r0_2;

import app.ui.layout.a2_2;

import app.coroutine.u_2;

import com.app.mlounge.R;
import com.app.alnezo.data.remote.model.HiAnimeItem;

import components.ScreenHeaders;

import icons.TypefaceStyles;

import k1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n2.u0_2;

import q1.o_2;
import q1.r_2;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import app.util.AppUtils;

import z0.k1_2;
import z0.n0_2;
import z0.o0_2;
import z0.o6_2;
import z0.p6_2;
import z0.x4;
import z0.y4_2;
import z0.z5_2;

/**
 * The only field is the final variant, so calls differ only through their arguments and the static
 * AppTheme state read inside the cases.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Chooses the switch case in invoke; values 0 to 25 have their own case, and anything else,
     * negative numbers included, takes the default branch.
     */
    public final int variant;

    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts first and second to the types it expects, so a caller passing other
        // types gets a ClassCastException, and a null second in an Integer case fails on intValue.
        u_2 composer;
        int changed;
        switch (this.variant) {
            case 0:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                // The flags are split into the low bit and a test that the two low bits are not
                // exactly 2; for example changed = 2 gives (0, false), changed = 3 gives (1,
                // true).
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Emits the adult navigation title with the same padding arguments used by the
                    // anime header in case 8 and the games header in the default case.
                    ScreenHeaders.ScreenTitle(AppUtils.stringResource(R.string.nav_adult, composer), b0.b_2.u(o_2.b, 16, 16, 0.0F, 4, 4), composer, 48, 0);
                }
                return Unit.INSTANCE;
            // List keys: index plus the item's stable key, or its hash code when it has none.
            case 1:
                // Traced: index 5 with stable key "abc" gives "5_abc"; with a null stable key the
                // item's hashCode is used, so 5 and hash 42 give "5_42".
                int intValue = ((Integer) first).intValue();
                HiAnimeItem hiAnimeItem = (HiAnimeItem) second;
                Object stableKey = hiAnimeItem.getStableKey();
                return intValue + "_" + (stableKey != null ? stableKey : Integer.valueOf(hiAnimeItem.hashCode()));
            // Cases 2 and 3 compute exactly the same key as case 1.
            case 2:
                int intValue2 = ((Integer) first).intValue();
                HiAnimeItem hiAnimeItem2 = (HiAnimeItem) second;
                Object stableKey2 = hiAnimeItem2.getStableKey();
                return intValue2 + "_" + (stableKey2 != null ? stableKey2 : Integer.valueOf(hiAnimeItem2.hashCode()));
            case 3:
                int intValue3 = ((Integer) first).intValue();
                HiAnimeItem hiAnimeItem3 = (HiAnimeItem) second;
                Object stableKey3 = hiAnimeItem3.getStableKey();
                return intValue3 + "_" + (stableKey3 != null ? stableKey3 : Integer.valueOf(hiAnimeItem3.hashCode()));
            case 4:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Delegates the whole body to AnimeScreens.content with the fixed second
                    // argument 6.
                    AnimeScreens.content.invoke(composer, 6);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Back icon with a null modifier and the x1.u_2.d tint; cases 6 and 25 emit
                    // the same call.
                    k1_2.b(a.a_2.o(), AppUtils.stringResource(R.string.action_back, composer), null, x1.u_2.d, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 6:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    k1_2.b(a.a_2.o(), AppUtils.stringResource(R.string.action_back, composer), null, x1.u_2.d, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 7:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Play icon sized 28 through a2_2.n, where the other icon cases in this class
                    // pass 20.
                    k1_2.b(w0.a_2.b(), AppUtils.stringResource(R.string.action_play, composer), a2_2.n(o_2.b, 28), AppTheme.getActiveScheme().iconColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 8:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Only the ARCTIC_ZEPHYR style gets a labelled row with the anime icon; every
                    // other style gets the plain screen title.
                    if (AppTheme.getStyle() != ThemeStyle.ARCTIC_ZEPHYR) {
                        // Each branch opens with its own distinct value passed to a0 and ends with
                        // p(false), so the two branches stay separately paired.
                        composer.a0(-1401863597);
                        ScreenHeaders.ScreenTitle(AppUtils.stringResource(R.string.nav_anime, composer), b0.b_2.u(o_2.b, 16, 16, 0.0F, 4, 4), composer, 48, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-1402035120);
                        AppUtils.LabeledIconRow(AppUtils.stringResource(R.string.nav_anime, composer), TypefaceStyles.animeIcon(), null, composer, 0);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Uses TitleText rather than ScreenTitle, with 16 as the fifth padding
                    // argument instead of the 4 passed by the other headers.
                    ScreenHeaders.TitleText(AppUtils.stringResource(R.string.nav_downloads, composer), b0.b_2.u(o_2.b, 16, 16, 0.0F, 16, 4), null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 10:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Resume icon in the scheme's iconColor; case 14 emits the same w0.j_2.e()
                    // icon but labels it with action_play.
                    k1_2.b(w0.j_2.e(), AppUtils.stringResource(R.string.action_resume, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().iconColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 11:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Delete icon tinted with deleteColor; cases 13 and 15 emit the identical
                    // call.
                    k1_2.b(w0.a_2.a(), AppUtils.stringResource(R.string.action_delete, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().deleteColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 12:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Retry icon tinted with the scheme's iconColor.
                    k1_2.b(w0.b_2.e(), AppUtils.stringResource(R.string.action_retry, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().iconColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 13:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    k1_2.b(w0.a_2.a(), AppUtils.stringResource(R.string.action_delete, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().deleteColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 14:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    k1_2.b(w0.j_2.e(), AppUtils.stringResource(R.string.action_play, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().iconColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 15:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    k1_2.b(w0.a_2.a(), AppUtils.stringResource(R.string.action_delete, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().deleteColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 16:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Text of downloads_delete_title in the scheme's textColor; every other
                    // argument is a zero, null or false value, with 262138 as the last mask.
                    z5_2.b(AppUtils.stringResource(R.string.downloads_delete_title, composer), null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            case 17:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Pause icon tinted with the scheme's pauseColor.
                    k1_2.b(w0.g_2.f(), AppUtils.stringResource(R.string.action_pause, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().pauseColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 18:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Cancel icon tinted with cancelColor; case 19 emits the same call.
                    k1_2.b(w0.d_2.d(), AppUtils.stringResource(R.string.action_cancel, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().cancelColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 19:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    k1_2.b(w0.d_2.d(), AppUtils.stringResource(R.string.action_cancel, composer), a2_2.n(o_2.b, 20), AppTheme.getActiveScheme().cancelColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 23 cast first to u0_2 and return whatever b0, B, b or r return for
                // the unboxed int, with no composer step.
                return ((u0_2) first).b0(((Integer) second).intValue());
            case 21:
                return ((u0_2) first).B(((Integer) second).intValue());
            case 22:
                return ((u0_2) first).b(((Integer) second).intValue());
            case 23:
                return ((u0_2) first).r(((Integer) second).intValue());
            case 24:
                // The first argument is never read; the result is the current value held at c.g of
                // the x4, cast to y4_2.
                return (y4_2) ((x4) second).c.g.getValue();
            case 25:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    k1_2.b(a.a_2.o(), AppUtils.stringResource(R.string.action_back, composer), null, x1.u_2.d, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            default:
                composer = (u_2) first;
                changed = ((Integer) second).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Column node holding the games title and its subtitle.
                    b0.u_2 measurement = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                    // The node gets a hash of composer.T, and the l() context and modifier are
                    // read here, before node setup starts.
                    int hash = Long.hashCode(composer.T);
                    s_2 compositionContext = composer.l();
                    o_2 modifierCompanion = o_2.b;
                    r_2 modifier = q1.a_2.c(composer, modifierCompanion);
                    p2.h_2 constructor = p2.i_2.b;
                    // After d0, the S field of the composer (not the S method used above) decides
                    // between k with the constructor and m0.
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    // The measurement, context, hash and modifier are stored under separate p2.i_2
                    // keys; these calls must follow the k or m0 step and come before the child
                    // content.
                    c1.k.r(composer, measurement, p2.i_2.f);
                    c1.k.r(composer, compositionContext, p2.i_2.e);
                    c1.k.l(composer, hash, p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, modifier, p2.i_2.d);
                    // The title and subtitle children are emitted here, between the node setup and
                    // the closing p(true).
                    ScreenHeaders.ScreenTitle(AppUtils.stringResource(R.string.nav_games, composer), b0.b_2.u(modifierCompanion, 16, 16, 0.0F, 4, 4), composer, 48, 0);
                    String stringResource = AppUtils.stringResource(R.string.games_subtitle, composer);
                    // Reads the l field of the o6_2 value that composer.j returns for p6_2.a and
                    // passes it to z5_2.b alongside the s_3 colour from o0_2.a.
                    r0_2 initLoadLambda = ((o6_2) composer.j(p6_2.a)).l;
                    z5_2.b(stringResource, b0.b_2.u(modifierCompanion, 16, 0.0F, 0.0F, 8, 6), ((n0_2) composer.j(o0_2.a)).s_3, 0L, null, 0L, null, 0L, 0, false, 0, 0, initLoadLambda, composer, 48, 0, 131064);
                    // p(true) follows both children, so any child moved below it falls outside the
                    // column set up above.
                    composer.p(true);
                }
                return Unit.INSTANCE;
        }
    }
}
