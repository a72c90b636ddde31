/*
 * Draws small navigation and status labels whose look depends on a single selected flag, with the
 * kind choosing which label. Kinds 0 and 3 show the movies and TV shows labels, as an icon row
 * when selected and as padded text otherwise. Kind 1 shows connected or not connected text, kind 2
 * delegates to StatusContentKt.StatusContent, kind 4 shows a PIN prompt, kind 5 an "18+" badge,
 * and any other kind a favourites row with icon and text. Colours are read from the active
 * AppTheme scheme at render time.
 */
package app.ui;

import app.ui.render.r0_2;

import app.labels.LabelTextKt;
import app.status.StatusContentKt;
import app.theme.AppTheme;
import app.theme.ThemeStyle;
import app.ui3.UiComponentsKt;
import app.util.AppUtils;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s.y0_2;

import z0.k1_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class NavLabelContent implements Function2 {
    public final int kind;
    public final boolean selected;

    /**
     * Always builds kind 2; the int is ignored.
     */
    public NavLabelContent(int i, boolean selected) {
        this.kind = 2;
        this.selected = selected;
    }

    /**
     * The byte is not stored, and kind comes from the second argument.
     */
    public NavLabelContent(boolean selected, int kind, byte flag) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj2).intValue();
                // Every kind except 2 runs this gate, calling V and drawing nothing when S returns
                // false; kind 2 always delegates.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else if (this.selected) {
                    // Each conditional branch opens with a0 and its own numeric key and ends with
                    // p(false); keep each pair together when editing.
                    composer.a0(-1845728600);
                    AppUtils.LabeledIconRow(AppUtils.stringResource(com.app.alnezo.R.string.nav_movies, composer), w0.i_2.e(), null, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(-1845559929);
                    String stringResource = AppUtils.stringResource(com.app.alnezo.R.string.nav_movies, composer);
                    float padding = 16;
                    // This is the same padded LabelText call as the TV shows label in kind 3, with
                    // only the string resource changed.
                    LabelTextKt.LabelText(stringResource, b0.b_2.u(q1.o_2.b, padding, padding, 0.0F, 4, 4), composer, 48, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    boolean z = this.selected;
                    // y0_2.i receives a different numeric key and string resource for each state
                    // of selected, and the text colour below follows the same flag from the active
                    // scheme.
                    String stringResource = y0_2.i(composer, z ? 412704950 : 412706426, z ? com.app.alnezo.R.string.label_connected : com.app.alnezo.R.string.label_not_connected, composer, false);
                    r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).o;
                    long color = z ? AppTheme.getActiveScheme().selectedColor : AppTheme.getActiveScheme().unselectedColor;
                    float horizontal = 8;
                    float vertical = 4;
                    z5_2.b(stringResource, b0.b_2.r(q1.o_2.b, horizontal, vertical), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) obj2).intValue();
                // The int argument is unboxed but not used here.
                StatusContentKt.StatusContent(this.selected, composer, c1.k.v(1));
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else if (this.selected) {
                    composer.a0(-505755990);
                    AppUtils.LabeledIconRow(AppUtils.stringResource(com.app.alnezo.R.string.nav_tv_shows, composer), w0.j_2.g(), null, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(-505588218);
                    String stringResource = AppUtils.stringResource(com.app.alnezo.R.string.nav_tv_shows, composer);
                    float padding = 16;
                    LabelTextKt.LabelText(stringResource, b0.b_2.u(q1.o_2.b, padding, padding, 0.0F, 4, 4), composer, 48, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    // When selected this shows the adult PIN entry prompt, otherwise the plain PIN
                    // label, both with default styling.
                    z5_2.b(y0_2.i(composer, this.selected ? -658809928 : -658808462, this.selected ? com.app.alnezo.R.string.adult_pin_enter : com.app.alnezo.R.string.label_pin, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).n;
                    // The "18+" text is a fixed literal and only its tint follows selected; start
                    // and end padding come from UiComponentsKt on each render.
                    long color = this.selected ? AppTheme.getActiveScheme().selectedTint : AppTheme.getActiveScheme().unselectedTint;
                    float start = UiComponentsKt.startPadding();
                    float vertical = 8;
                    float end = UiComponentsKt.endPadding();
                    z5_2.b("18+", b0.b_2.t(q1.o_2.b, start, vertical, end, vertical), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    ThemeStyle currentStyle = AppTheme.getStyle();
                    ThemeStyle arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR;
                    // This theme uses wider horizontal padding
                    float start = currentStyle == arcticZephyr ? (float) 72 : 12;
                    float vertical = 8;
                    // ARCTIC_ZEPHYR gives 72 start and 40 end, and any other style gives 12 on
                    // both sides, with 8 vertical either way.
                    float end = AppTheme.getStyle() == arcticZephyr ? (float) 40 : 12;
                    q1.o_2 modifier = q1.o_2.b;
                    q1.r_2 padded = b0.b_2.t(modifier, start, vertical, end, vertical);
                    w1_2 rowPolicy = u1_2.a(b0.h_2.g(4), q1.c_2.k, composer, 54);
                    // The hash, locals and materialized modifier are gathered before d0. The field
                    // S then decides between k with the node constructor and m0, and the five
                    // calls that follow hand over the row policy, locals, hash and modifier.
                    int hashCode = Long.hashCode(composer.T);
                    k1.s_2 locals = composer.l();
                    q1.r_2 materialized = q1.a_2.c(composer, padded);
                    p2.j_2.t.getClass();
                    p2.h_2 nodeConstructor = p2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    c1.k.r(composer, rowPolicy, p2.i_2.f);
                    c1.k.r(composer, locals, p2.i_2.e);
                    c1.k.l(composer, hashCode, p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, materialized, p2.i_2.d);
                    boolean isSelected = this.selected;
                    d2.f_2 favorite = isSelected ? w0.g_2.d() : w0.f_2.e();
                    // When selected, the icon and the text share one fixed colour literal; when
                    // not, both use the scheme's unselectedTint. The icon also switches between
                    // two vectors.
                    long tint = isSelected ? x1.b0_2.d(4293467747L) : AppTheme.getActiveScheme().unselectedTint;
                    k1_2.b(favorite, null, a2_2.n(modifier, 14), tint, composer, 432, 0);
                    String stringResource = AppUtils.stringResource(com.app.alnezo.R.string.nav_favourites, composer);
                    r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).n;
                    z5_2.b(stringResource, null, isSelected ? x1.b0_2.d(4293467747L) : AppTheme.getActiveScheme().unselectedTint, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // Closes with p(true), unlike the p(false) of the other conditional branches,
                    // after the icon and text have been emitted inside the row.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
