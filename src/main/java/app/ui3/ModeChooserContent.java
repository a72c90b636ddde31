/*
 * Renders a dialog for choosing between the TV and mobile modes, with two kinds sharing one class.
 * Kind 0 draws a d5_2 surface on the theme's dialog background and supplies a kind 1 instance of
 * this class as its content, so drawing kind 0 draws both. Kind 1 lays out a column holding a
 * title, a body that names the current mode, and a row of two ModeOptionCards whose clicks reach
 * onSelect through cached SelectActions. isTv decides which card is selected and which one
 * receives extra.
 */
package app.ui3;

import app.player.SelectAction;
import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.l3_2;

import app.util.t1_2;

import com.app.mlounge.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import z0.d5_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class ModeChooserContent implements Function2 {
    public final int kind;
    public final boolean isTv;
    public final v1.x_2 extra;
    public final Function1 onSelect;

    public ModeChooserContent(boolean isTv, v1.x_2 extra, Function1 onSelect, int kind) {
        this.kind = kind;
        this.isTv = isTv;
        this.extra = extra;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Function1 onSelect = this.onSelect;
        v1.x_2 extra = this.extra;
        q1.o_2 modifier = q1.o_2.b;
        boolean tvSelected = this.isTv;
        switch (kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = ((Integer) obj2).intValue();
                // Both kinds begin with this check: composer.S receives the low bit of changed and
                // whether its two low bits differ from 2. For example, changed = 2 gives (0,
                // false) and changed = 3 gives (1, true). When it returns false, only composer.V()
                // runs and nothing is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    float padding = 16;
                    // The value 16 feeds both the surface modifier and i0.f_2.a, so changing
                    // padding alters both.
                    q1.r_2 surfaceModifier = b0.b_2.q(a2_2.f(modifier, 0.92F), padding);
                    long background = AppTheme.getActiveScheme().dialogBackground;
                    // The nested kind 1 instance receives the same isTv, extra and onSelect, so
                    // both kinds always agree on the selection.
                    d5_2.a(surfaceModifier, i0.f_2.a(padding), background, 0L, 8, 0.0F,
                            k1.t_2.c(-1885642148, new ModeChooserContent(tvSelected, extra, onSelect, 1), composer),
                            composer, 12607494, 104);
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    q1.r_2 columnModifier = b0.b_2.q(modifier, 24);
                    b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    k1.s_2 columnLocals = composer.l();
                    q1.r_2 columnMaterialized = q1.a_2.c(composer, columnModifier);
                    p2.j_2.t.getClass();
                    p2.h_2 nodeFactory = p2.i_2.b;
                    // Opens the column node: composer.S chooses between composer.k with the node
                    // factory and composer.m0(). Then policy, locals, hash and the materialized
                    // modifier are written through the p2.i_2 setters, and the row below reuses
                    // the same factory and setters.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    p2.g_2 setPolicy = p2.i_2.f;
                    c1.k.r(composer, columnPolicy, setPolicy);
                    p2.g_2 setLocals = p2.i_2.e;
                    c1.k.r(composer, columnLocals, setLocals);
                    p2.g_2 setHash = p2.i_2.g;
                    c1.k.l(composer, Integer.valueOf(columnHash), setHash);
                    p2.d_2 applyHash = p2.i_2.h;
                    c1.k.o(composer, applyHash);
                    p2.g_2 setModifier = p2.i_2.d;
                    c1.k.r(composer, columnMaterialized, setModifier);
                    String title = t1_2.e0(R.string.mode_choose_title, composer);
                    l3_2 typography = p6_2.a;
                    a3.r0_2 titleStyle = ((o6_2) composer.j(typography)).g;
                    z5_2.b(title, null, AppTheme.getActiveScheme().textPrimary, 0L, e3.k.x, 0L, new l3.k(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129978);
                    float spacing = 12;
                    b0.b_2.d(composer, a2_2.h(modifier, spacing));
                    // The body string is formatted with the current mode's label as its single
                    // argument: isTv true inserts R.string.label_tv, and false inserts
                    // R.string.label_mobile.
                    String body = t1_2.f0(R.string.mode_choose_body, new Object[]{t1_2.e0(tvSelected ? R.string.label_tv : R.string.label_mobile, composer)}, composer);
                    a3.r0_2 bodyStyle = ((o6_2) composer.j(typography)).k;
                    z5_2.b(body, null, AppTheme.getActiveScheme().textSecondary, 0L, null, 0L, new l3.k(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                    b0.b_2.d(composer, a2_2.h(modifier, 20));
                    q1.r_2 rowModifier = a2_2.f(modifier, 1.0F);
                    w1_2 rowPolicy = u1_2.a(b0.h_2.g(spacing), q1.c_2.j, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    k1.s_2 rowLocals = composer.l();
                    q1.r_2 rowMaterialized = q1.a_2.c(composer, rowModifier);
                    // Opens the row node the same way, except that s.y0_2.o takes the row hash
                    // with setHash and applyHash in place of the separate c1.k.l and c1.k.o calls
                    // used for the column.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    c1.k.r(composer, rowPolicy, setPolicy);
                    c1.k.r(composer, rowLocals, setLocals);
                    s.y0_2.o(rowHash, composer, setHash, composer, applyHash);
                    c1.k.r(composer, rowMaterialized, setModifier);
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Both cards get a b0.d1_2 built from the same arguments (1.0, true); changing
                    // only one of them makes the cards unequal.
                    b0.d1_2 weightModifier = new b0.d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    d2.f_2 tvIcon = w0.j_2.g();
                    String tvLabel = t1_2.e0(R.string.label_tv, composer);
                    String tvDescription = t1_2.e0(R.string.mode_tv_desc, composer);
                    // Exactly one card receives extra: the TV card when isTv is true, the mobile
                    // card otherwise, and the other card gets null.
                    v1.x_2 tvExtra = tvSelected ? extra : null;
                    // The click handler is rebuilt only when composer.f reports that onSelect
                    // changed or the slot read by composer.P() holds the c1.p_2.a marker;
                    // otherwise the stored SelectAction is reused across redraws. Code 10 marks
                    // the TV card's action.
                    boolean tvChanged = composer.f(onSelect);
                    Object tvClick = composer.P();
                    c1.g_2 empty = c1.p_2.a;
                    if (tvChanged || tvClick == empty) {
                        tvClick = new SelectAction(10, onSelect);
                        composer.j0(tvClick);
                    }
                    UiComponentsKt.ModeOptionCard(weightModifier, tvIcon, tvLabel, tvDescription, tvSelected, tvExtra, (Function0) tvClick, composer, 0);
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    b0.d1_2 weightModifier2 = new b0.d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    d2.f_2 mobileIcon = w0.f_2.j;
                    // Builds the smartphone icon once and caches it.
                    if (mobileIcon == null) {
                        d2.e_2 iconBuilder = new d2.e_2("Filled.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List defaultPath = d2.j0_2.a;
                        x1.s0_2 fill = new x1.s0_2(x1.u_2.b);
                        d2.g_2 path = w0.k.c(17.0F, 1.01F, 7.0F, 1.0F);
                        path.j(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.u(18.0F);
                        path.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.n(10.0F);
                        path.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.t(3.0F);
                        path.j(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        path.h();
                        path.q(17.0F, 19.0F);
                        path.m(7.0F);
                        path.t(5.0F);
                        path.n(10.0F);
                        path.u(14.0F);
                        path.h();
                        d2.e_2.a(iconBuilder, path.b, 0, fill);
                        mobileIcon = iconBuilder.b();
                        w0.f_2.j = mobileIcon;
                    }
                    String mobileLabel = t1_2.e0(R.string.label_mobile, composer);
                    String mobileDescription = t1_2.e0(R.string.mode_mobile_desc, composer);
                    // The mobile card's selected state is the inverse of isTv, so exactly one of
                    // the two cards is shown selected.
                    boolean mobileSelected = !tvSelected;
                    v1.x_2 mobileExtra = !tvSelected ? extra : null;
                    boolean mobileChanged = composer.f(onSelect);
                    Object mobileClick = composer.P();
                    if (mobileChanged || mobileClick == empty) {
                        // Code 11 tells the mobile card's action apart from the TV card's code 10;
                        // both wrap the same onSelect.
                        mobileClick = new SelectAction(11, onSelect);
                        composer.j0(mobileClick);
                    }
                    UiComponentsKt.ModeOptionCard(weightModifier2, mobileIcon, mobileLabel, mobileDescription, mobileSelected, mobileExtra, (Function0) mobileClick, composer, 0);
                    // These two closes pair with the two composer.d0() calls above, first the row
                    // and then the column, and must stay matched with them.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
