/*
 * Draws one of a set of clickable slots, chosen by the int variant fixed at construction. Each
 * slot is a two-argument function that takes a composer object and an int flag word and returns
 * Unit. Most variants first run the same check on the flag word. If it passes, they build a
 * focus-aware border around a card or button and give it the stored onClick; if it fails, they
 * call composer.V() instead. A few variants skip the check and forward straight to an outside
 * composable with a fixed flag value. Variant 5 builds a surface whose content is a new instance
 * of this class with variant 7, so the two run one inside the other.
 */
package app.ui;

import app.ui.render.r0_2;

import app.ui.layout.a2_2;

import app.coroutine.k3_2;
import app.coroutine.l3_2;

import app.util.t1_2;

import app.adult.ui.AdultScreenKt;
import animedetail.AnimeScreens;
import debrid.DebridScreenKt;
import app.gamedetail.GameScreensKt;
import app.ui.lambdas.PersonDetailScreen;
import app.game.actions.ProfileScreenKt;
import ref.RefScreensKt;
import sections.SectionComposables;
import settings.SettingsLambdas;
import app.theme.AppTheme;
import app.ui3.DialogHelper;
import app.ui3.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s.y0_2;

import z0.d5_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

/**
 * One instance is one slot. The variant and onClick are its whole state and never change after
 * construction, so invoking the same instance again with the same focus state gives the same
 * layout.
 */
public final class ProfileSectionSlots implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 20 each have their own branch; any other
     * value, negative ones included, falls to the default branch.
     */
    public final int variant;
    /**
     * Given unchanged to every branch as the click action. Variant 5 passes it to a nested variant
     * 7 instance, which passes it to the badge, so the same action reaches the innermost control.
     */
    public final Function0 onClick;

    /**
     * Stores both values without checks. A null onClick is kept and only shows up when a branch
     * hands it on.
     */
    public ProfileSectionSlots(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    // Each variant renders a different slot; all of them share the same click action.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to the composer type and obj2 to Integer. A caller passing other
        // types gets a ClassCastException before anything is drawn.
        switch (this.variant) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed equal 2,
                    // as with changed = 2 or 6; it is true for 0, 1 or 3. Bit 0 is passed
                    // alongside it. When S returns false, the branch builds nothing and calls V()
                    // instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        // P() returns what was stored for this position. When that is the sentinel
                        // c1.p_2.a, y0_2.m(composer) supplies a new source; otherwise the stored
                        // one is reused, so focus tracking keeps the same source object across
                        // calls.
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        // The focus state is read from the same source that is later given to the
                        // card, so the border below follows that card's own focus. The 6 is a
                        // fixed flag value.
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        q1.r_2 padded = b0.b_2.q(q1.o_2.b, 8);
                        i0.e_2 shape = i0.f_2.a;
                        // Applies a border 2 wide to the padded, u1.h_2.b-wrapped modifier. The
                        // color is fetched from the active scheme on every call: primaryDark when
                        // focused, x1.u_2.h otherwise. A changed scheme therefore shows up on the
                        // next invocation.
                        q1.r_2 modifier = v.n_2.h(u1.h_2.b(padded, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape);
                        k1.o_2 content = MovieScreensKt.cardContent;
                        // Passes onClick, the bordered modifier, the interaction source and the
                        // card content. The trailing int values are fixed and shared by every card
                        // variant, so copy them together when adding another card variant.
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        // Taken when S returns false. Nothing is built, and Unit is still
                        // returned.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        float borderWidth = 2;
                        long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h;
                        i0.e_2 shape = i0.f_2.a;
                        // Unlike variant 0, there is no padding and no u1.h_2.b wrap. The border
                        // goes straight onto q1.o_2.b, with the same width, color rule and shape.
                        q1.r_2 modifier = v.n_2.h(q1.o_2.b, borderWidth, borderColor, shape);
                        k1.o_2 content = SectionComposables.cardContent;
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        // Pads by 16 instead of the 8 used by the other padded card variants.
                        q1.r_2 padded = b0.b_2.q(q1.o_2.b, 16);
                        i0.e_2 shape = i0.f_2.a;
                        // Adds one more v.n_2.f wrap outside the border, given x1.u_2.c(0.5F,
                        // x1.u_2.b) and x1.b0_2.b. Only this variant applies it.
                        q1.r_2 modifier = v.n_2.f(v.n_2.h(u1.h_2.b(padded, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape),
                                x1.u_2.c(0.5F, x1.u_2.b), x1.b0_2.b);
                        k1.o_2 content = SectionComposables.dimmedCardContent;
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // obj2 is only cast and null-checked, since getClass throws on null. Its value
                    // is unused, and c1.k.v(7) is passed on whatever the caller sent. No S check
                    // runs, so ActionButton is called on every invocation.
                    int flags = c1.k.v(7);
                    SectionComposables.ActionButton(onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        i0.e_2 shape = i0.f_2.a;
                        // Same as variant 0 but without the padding step: the wrap and the border
                        // are applied to q1.o_2.b directly.
                        q1.r_2 modifier = v.n_2.h(u1.h_2.b(q1.o_2.b, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape);
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, PersonDetailScreen.cardContent, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The width factor 0.92F goes through a2_2.f, then padding 16 is added.
                        // The same 16 is also passed to i0.f_2.a to make the surface shape.
                        q1.r_2 widthModifier = a2_2.f(q1.o_2.b, 0.92F);
                        float padding = 16;
                        q1.r_2 modifier = b0.b_2.q(widthModifier, padding);
                        long surfaceColor = AppTheme.getActiveScheme().surface;
                        // The surface content is a new ProfileSectionSlots with variant 7 and the
                        // same onClick, passed through k1.t_2.c with a fixed key and this
                        // composer. A fresh instance is made each time this branch runs. The
                        // remaining numbers are fixed arguments to d5_2.a.
                        d5_2.a(modifier, i0.f_2.a(padding), surfaceColor, 0L, 8, 0.0F, k1.t_2.c(1944042135, new ProfileSectionSlots(7, onClick), composer), composer, 12607494,
                                104);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // Same pattern as variant 3 but with c1.k.v(1). Each forwarding variant has
                    // its own constant, so keep each value with its call when editing.
                    int flags = c1.k.v(1);
                    ProfileScreenKt.ProfileBackButton(onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The spacing of 24 pads the column and is reused before the badge label;
                        // the message uses 16 instead.
                        float spacing = 24;
                        q1.o_2 companion = q1.o_2.b;
                        q1.r_2 padded = b0.b_2.q(companion, spacing);
                        q1.h_2 centerAlignment = q1.c_2.n;
                        // The measure policy comes from b0.t_2.a, given b0.h_2.c and the alignment
                        // q1.c_2.n.
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, centerAlignment, composer, 48);
                        // The key hash, the locals and the materialized modifier are all taken
                        // before d0() runs, and only applied to the node afterwards.
                        int keyHash = Long.hashCode(composer.T);
                        k1.s_2 locals = composer.l();
                        q1.r_2 materialized = q1.a_2.c(composer, padded);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        // From d0() through p(true), the branch builds one node by hand. d0()
                        // opens it, a node is then created or m0() is called, and the measure
                        // policy, locals, key hash and modifier are set. Keep the title, message
                        // and badge calls between d0() and p(true).
                        composer.d0();
                        // Here composer.S is a field, not the S(...) method used for the skip
                        // check. When it is true, a node is created through k(nodeFactory);
                        // otherwise m0() is called.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // These setters run on both paths, so a node that already exists still
                        // receives the current policy, locals, key hash and modifier.
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, locals, p2.i_2.e);
                        c1.k.l(composer, keyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialized, p2.i_2.d);
                        // The title text comes from the profile_session_title resource. It is
                        // drawn in the scheme's onSurface color with typography style g.
                        String title = t1_2.e0(com.app.alnezo.R.string.profile_session_title, composer);
                        l3_2 typographyLocal = p6_2.a;
                        r0_2 titleStyle = ((o6_2) composer.j(typographyLocal)).g;
                        z5_2.b(title, null, AppTheme.getActiveScheme().onSurface, 0L, e3.k.x, 0L, new l3.k(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                                0, 129978);
                        // y0_2.j takes the companion, a spacing of 16, the composer and the
                        // profile_session_message id, and yields the message string. The badge
                        // label below is fetched the same way with spacing 24.
                        String message = y0_2.j(companion, 16, composer, com.app.alnezo.R.string.profile_session_message, composer);
                        r0_2 messageStyle = ((o6_2) composer.j(typographyLocal)).k;
                        z5_2.b(message, null, AppTheme.getActiveScheme().onSurfaceVariant, 0L, null, 0L, new l3.k(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                                130042);
                        // The badge gets the action_ok label, the flag true and the shared
                        // onClick. It is the only control in this branch that receives onClick.
                        ProfileScreenKt.ProfileBadge(y0_2.j(companion, spacing, composer, com.app.alnezo.R.string.action_ok, composer), true, onClick, composer, 48);
                        // Ends the block begun by d0(). Both calls sit only on the S branch, so
                        // they always occur together.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // Forwards to AddProfileCard with c1.k.v(7) and no skip check, like variant 3.
                    int flags = c1.k.v(7);
                    ProfileScreenKt.AddProfileCard(onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // Forwards to DebridContent with c1.k.v(1), the same constant variant 6 uses.
                    int flags = c1.k.v(1);
                    DebridScreenKt.DebridContent(onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // A plain button with no modifier, no interaction source and no focus
                        // border. It receives only onClick and the fixed label
                        // SettingsLambdas.buttonLabel.
                        z0.n_2.k(onClick, null, false, null, null, null, null, SettingsLambdas.buttonLabel, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Identical to variant 10 except for the label, secondButtonLabel.
                        z0.n_2.k(onClick, null, false, null, null, null, null, SettingsLambdas.secondButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        float borderWidth = 2;
                        long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h;
                        // Builds a shape from i0.f_2.a(8) rather than using the shared i0.f_2.a
                        // value that the card variants take.
                        i0.e_2 roundedCorner = i0.f_2.a(8);
                        q1.r_2 border = v.n_2.h(q1.o_2.b, borderWidth, borderColor, roundedCorner);
                        // Here the interaction source sits in a different argument slot than in
                        // the card calls, and the fixed int values differ from those of variants
                        // 10 and 11. Variants 13, 14, 17 and 18 repeat this call with other
                        // labels.
                        z0.n_2.k(onClick, border, false, null, null, null, interactionSource, SettingsLambdas.focusButtonLabel, composer, 905969664, 252);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        float borderWidth = 2;
                        long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h;
                        i0.e_2 roundedCorner = i0.f_2.a(8);
                        q1.r_2 border = v.n_2.h(q1.o_2.b, borderWidth, borderColor, roundedCorner);
                        // Only the label differs from variant 12.
                        z0.n_2.k(onClick, border, false, null, null, null, interactionSource, SettingsLambdas.secondFocusButtonLabel, composer, 905969664, 252);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        float borderWidth = 2;
                        long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h;
                        i0.e_2 roundedCorner = i0.f_2.a(8);
                        q1.r_2 border = v.n_2.h(q1.o_2.b, borderWidth, borderColor, roundedCorner);
                        // Only the label differs from variant 12; the border, the shape and the
                        // focus source are built the same way.
                        z0.n_2.k(onClick, border, false, null, null, null, interactionSource, SettingsLambdas.thirdFocusButtonLabel, composer, 905969664, 252);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        q1.r_2 padded = b0.b_2.q(q1.o_2.b, 8);
                        i0.e_2 shape = i0.f_2.a;
                        q1.r_2 modifier = v.n_2.h(u1.h_2.b(padded, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape);
                        // The card layout is identical to variant 0; only the content, taken from
                        // RefScreensKt, differs.
                        k1.o_2 content = RefScreensKt.cardContent;
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // Forwards to DialogContent with c1.k.v(7), without a skip check.
                    int flags = c1.k.v(7);
                    DialogHelper.DialogContent(onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        float borderWidth = 2;
                        long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h;
                        i0.e_2 roundedCorner = i0.f_2.a(8);
                        q1.r_2 border = v.n_2.h(q1.o_2.b, borderWidth, borderColor, roundedCorner);
                        // The label comes from UiComponentsKt; the border and focus handling match
                        // variant 12.
                        k1.o_2 label = UiComponentsKt.borderedButtonLabel;
                        z0.n_2.k(onClick, border, false, null, null, null, interactionSource, label, composer, 905969664, 252);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        float borderWidth = 2;
                        long borderColor = ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h;
                        i0.e_2 roundedCorner = i0.f_2.a(8);
                        q1.r_2 border = v.n_2.h(q1.o_2.b, borderWidth, borderColor, roundedCorner);
                        // Same as variant 17 with the second bordered label.
                        k1.o_2 label = UiComponentsKt.secondBorderedButtonLabel;
                        z0.n_2.k(onClick, border, false, null, null, null, interactionSource, label, composer, 905969664, 252);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        q1.r_2 padded = b0.b_2.q(q1.o_2.b, 8);
                        i0.e_2 shape = i0.f_2.a;
                        q1.r_2 modifier = v.n_2.h(u1.h_2.b(padded, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape);
                        // Same card layout as variant 0, using AdultScreenKt content.
                        k1.o_2 content = AdultScreenKt.cardContent;
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        q1.r_2 padded = b0.b_2.q(q1.o_2.b, 8);
                        i0.e_2 shape = i0.f_2.a;
                        q1.r_2 modifier = v.n_2.h(u1.h_2.b(padded, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape);
                        // Same card layout as variant 0, using AnimeScreens content.
                        k1.o_2 content = AnimeScreens.cardContent;
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Every variant not matched above, including negatives and values above 20, ends here
            // and shows GameScreensKt.cardContent in the variant 0 layout.
            default:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.P();
                        z.j_2 interactionSource = (z.j_2) (remembered == c1.p_2.a ? y0_2.m(composer) : remembered);
                        k3_2 focused = w0.f_2.a(interactionSource, composer, 6);
                        q1.r_2 padded = b0.b_2.q(q1.o_2.b, 8);
                        i0.e_2 shape = i0.f_2.a;
                        q1.r_2 modifier = v.n_2.h(u1.h_2.b(padded, shape), 2,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.getActiveScheme().primaryDark : x1.u_2.h, shape);
                        k1.o_2 content = GameScreensKt.cardContent;
                        z0.n_2.e(onClick, modifier, false, null, interactionSource, null, content, composer, 1597440, 44);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The middle int is never stored. Variant comes last here but first in the other constructor,
     * so check the argument order when calling either one.
     */
    public ProfileSectionSlots(Function0 onClick, int ignored, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }
}
