/*
 * Draws one of seven Compose bodies, chosen by kind, into the composer passed to invoke, together
 * with an Integer of change flags. Each case casts the five captured Object fields to the types it
 * needs. Kinds 0, 2, 4 and the default hand their fields to a named composable with a constant
 * flag value. Kinds 1, 3 and 5 build their layout here. Kind 1 builds a column with a progress
 * indicator, the code, a hint and two bordered buttons. Kind 3 builds a box that reports its
 * position into a state before drawing content and an overlay. Kind 5 builds a row with a watch
 * option and a favourite toggle.
 */
package app.detail;

import app.ui.render.r0_2;

import android.content.Context;

import app.coroutine2.AdultViewModel;
import app.alnezo.anime.DispatchLambda;
import app.profile.Profile;
import skin.Skin;
import app.style.TypefaceStyles;
import app.theme.AppTheme;
import app.theme.EmulatorSettings;
import app.theme.Language;
import app.theme.ThemeStyle;
import app.ui.MovieScreensKt;
import app.ui.StateSetterLambda;
import app.ui.debrid.DebridIcons;
import app.ui3.UiComponentsKt;

import app.ui.layout.a2_2;
import app.ui.layout.d1_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.l3_2;

import app.util.t1_2;

import com.app.alnezo.data.iptv.EpgProgram;
import com.app.mlounge.data.remote.model.EpornerVideoDetail;
import com.app.alnezo.data.remote.model.IptvChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import n2.v0;

import q2.k1_2;

import s.y0_2;

import z0.h4;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

/** Several composable bodies sharing one class; {@code kind} selects which one runs. */
public final class DetailContentLambda implements Function2 {
    /**
     * Picks the case in invoke: 0 to 5 each have their own body, and any other value runs the
     * default body.
     */
    public final int kind;
    /**
     * The five slots carry different types per kind, for example an IptvChannel in case 0 and the
     * code string in case 1. A value of the wrong type for the chosen kind throws
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 5 and stores the view model, video, watch callback, source string and favourite
     * state in the slot order that case 5 casts them from.
     */
    public DetailContentLambda(AdultViewModel viewModel, EpornerVideoDetail video, Function3 onWatch, String source,
            f1_2 favouriteState) {
        kind = 5;
        this.first = viewModel;
        second = video;
        this.third = onWatch;
        fourth = source;
        this.fifth = favouriteState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    IptvChannel channel = (IptvChannel) this.first;
                    EpgProgram currentProgram = (EpgProgram) second;
                    EpgProgram nextProgram = (EpgProgram) this.third;
                    Function0 onClick = (Function0) fourth;
                    Function0 onLongClick = (Function0) this.fifth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    LiveTvComposablesKt.ChannelCard(channel, currentProgram, nextProgram, onClick, onLongClick, composer,
                            c1.k.v(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String code = (String) this.first;
                    String url = (String) second;
                    k1_2 handler = (k1_2) this.third;
                    Context context = (Context) this.fifth;
                    Function0 onDismiss = (Function0) fourth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when composer.S returns true; it receives bit 0 of
                    // changed and whether the low two bits differ from 2. For example, changed = 2
                    // passes 0 and false, and changed = 3 passes 1 and true. Otherwise the else
                    // branch calls V and nothing is emitted.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        float padding = 16;
                        q1.o_2 modifier = q1.o_2.b;
                        q1.r_2 paddedModifier = b0.b_2.q(modifier, padding);
                        // Column policy built from b0.h_2.c and q1.c_2.n with flag 48; it is
                        // handed to c1.k.r below together with the composer's locals and the
                        // padded modifier.
                        b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 48);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.s_2 locals = composer.l();
                        q1.r_2 materialized = q1.a_2.c(composer, paddedModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 factory = p2.i_2.b;
                        // This d0, then k with the factory or m0 depending on the S field, then
                        // the c1.k.r/l/o calls, is the same sequence cases 3 and 5 use. Keep it in
                        // step with the closing p(true) at the end of the branch.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, columnPolicy, p2.i_2.f);
                        c1.k.r(composer, locals, p2.i_2.e);
                        c1.k.l(composer, compoundKey, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialized, p2.i_2.d);
                        long indicatorColor = AppTheme.getActiveScheme().primary;
                        // A 20-unit indicator in the scheme's primary colour with stroke 2;
                        // strokeWidth is reused later as the button border width.
                        q1.r_2 indicatorModifier = a2_2.n(modifier, 20);
                        float strokeWidth = 2;
                        h4.a(indicatorModifier, indicatorColor, strokeWidth, 0L, 0, 0.0F, composer, 390, 56);
                        // The waiting label uses style k of the typography read from p6_2.a, in
                        // the secondary text colour.
                        String waitingText = y0_2.j(modifier, 12, composer, com.app.alnezo.R.string.svc_waiting_auth,
                                composer);
                        l3_2 typography = p6_2.a;
                        r0_2 waitingStyle = ((o6_2) composer.j(typography)).k;
                        z5_2.b(waitingText, null, AppTheme.getActiveScheme().textSecondary, 0L, null, 0L,
                                new l3.k(3), 0L, 0, false, 0, 0, waitingStyle, composer, 0, 0, 130042);
                        b0.b_2.d(composer, a2_2.h(modifier, padding));
                        r0_2 codeStyle = ((o6_2) composer.j(typography)).d;
                        long codeColor = AppTheme.getActiveScheme().textPrimary;
                        e3.k fontWeight = e3.k.x;
                        Object[] hintArgs = new Object[1];
                        // The url fills the single format argument of svc_auth_hint and also
                        // serves, as hintUrl, as an input for deciding whether the first button's
                        // callback is rebuilt.
                        String hintUrl = (String) (hintArgs[0] = url);
                        // The code is drawn in the primary text colour with font weight e3.k.x and
                        // style d, so it stands apart from the two secondary-coloured lines around
                        // it.
                        z5_2.b(code, null, codeColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, codeStyle,
                                composer, 1572864, 0, 131002);
                        b0.b_2.d(composer, a2_2.h(modifier, padding));
                        String hintText = t1_2.f0(com.app.alnezo.R.string.svc_auth_hint, hintArgs, composer);
                        r0_2 hintStyle = ((o6_2) composer.j(typography)).l;
                        z5_2.b(hintText, null, AppTheme.getActiveScheme().textSecondary, 0L, null, 0L, new l3.k(3),
                                0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                        b0.b_2.d(composer, a2_2.h(modifier, padding));
                        // The value from P is reused unless it is the empty marker c1.p_2.a, in
                        // which case y0_2.m supplies the interaction source for the first button.
                        Object rememberedSource = composer.P();
                        c1.g_2 empty = c1.p_2.a;
                        z.j_2 firstInteraction = (z.j_2) (rememberedSource == empty ? y0_2.m(composer)
                                : rememberedSource);
                        // The border is only visible while the button has focus.
                        long firstBorderColor = ((Boolean) w0.f_2.a(firstInteraction, composer, 6).getValue())
                                .booleanValue() ? AppTheme.getActiveScheme().focusBorder : x1.u_2.h;
                        float cornerRadius = 4;
                        q1.r_2 firstButtonModifier = v.n_2.h(modifier, strokeWidth, firstBorderColor,
                                i0.f_2.a(cornerRadius));
                        // Non-short-circuit | makes all four h/f calls run on every pass, whatever
                        // the earlier results.
                        boolean inputsChanged = composer.h(handler) | composer.f(code) | composer.f(hintUrl)
                                | composer.h(context);
                        Object firstClick = composer.P();
                        // A new ScreenCallback of kind 5 is built only when an input changed or
                        // nothing is stored yet, and is handed to j0. Otherwise the stored one is
                        // reused, so an unchanged handler, code, url and context keep the same
                        // callback object.
                        if (inputsChanged || firstClick == empty) {
                            ScreenCallback callback = new ScreenCallback(5, handler, code, hintUrl, context);
                            composer.j0(callback);
                            firstClick = callback;
                        }
                        // The first button uses the interaction source from above both for its
                        // focus border and as its own argument, so the border tracks this button's
                        // focus.
                        z0.n_2.k((Function0) firstClick, firstButtonModifier, false, null, null, null,
                                firstInteraction, DebridIcons.primary, composer, 905969664, 252);
                        // The gap between the two buttons is 8 rather than the 16 used between the
                        // other rows.
                        b0.b_2.d(composer, a2_2.h(modifier, 8));
                        Object secondSource = composer.P();
                        z.j_2 secondInteraction = (z.j_2) (secondSource == empty ? y0_2.m(composer) : secondSource);
                        // The second button takes onDismiss straight from the field and builds its
                        // focus-driven border inline, with the same stroke width and corner radius
                        // 4 as the first.
                        z0.n_2.k(onDismiss,
                                v.n_2.h(modifier, strokeWidth,
                                ((Boolean) w0.f_2.a(secondInteraction, composer, 6).getValue()).booleanValue()
                                        ? AppTheme.getActiveScheme().focusBorder : x1.u_2.h,
                                i0.f_2.a(cornerRadius)), false, null, null, null, secondInteraction,
                                DebridIcons.secondary, composer, 905969664, 252);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EmulatorSettings settings = (EmulatorSettings) this.first;
                    Language language = (Language) second;
                    ThemeStyle themeStyle = (ThemeStyle) this.third;
                    Skin skin = (Skin) fourth;
                    k1.o_2 content = (k1.o_2) this.fifth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flags are ignored here too; ProvideTheme receives the constant
                    // built by c1.k.v(24961) along with settings, language, theme style, skin and
                    // content.
                    TypefaceStyles.ProvideTheme(settings, language, themeStyle, skin, content, composer,
                            c1.k.v(24961));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    q1.r_2 modifier = (q1.r_2) this.first;
                    f1_2 sizeState = (f1_2) second;
                    k1.o_2 content = (k1.o_2) this.third;
                    q0.c_2 overlay = (q0.c_2) this.fifth;
                    Function0 onAction = (Function0) fourth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The StateSetterLambda of kind 29 over sizeState is built only when the
                        // stored value is the empty marker. It is not rebuilt later, even if this
                        // instance carries a different sizeState.
                        Object onPositioned = composer.P();
                        if (onPositioned == c1.p_2.a) {
                            onPositioned = new StateSetterLambda(sizeState, 29);
                            composer.j0(onPositioned);
                        }
                        // The position callback is attached to the caller's modifier before the
                        // box is created, so sizeState receives updates for this box.
                        q1.r_2 positionedModifier = n2.d0_2.l(modifier, (Function1) onPositioned);
                        // Box policy with alignment q1.c_2.a and flag true; the same open sequence
                        // as case 1 follows.
                        v0 boxPolicy = b0.o_2.d(q1.c_2.a, true);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.s_2 locals = composer.l();
                        q1.r_2 materialized = q1.a_2.c(composer, positionedModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 factory = p2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, boxPolicy, p2.i_2.f);
                        c1.k.r(composer, locals, p2.i_2.e);
                        c1.k.l(composer, compoundKey, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialized, p2.i_2.d);
                        // Content is emitted with flags 0 before the overlay, and onAction is
                        // handed to the overlay, not to the content.
                        content.invoke(composer, Integer.valueOf(0));
                        overlay.b(onAction, composer, 6);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String title = (String) this.first;
                    List profiles = (List) second;
                    Profile selectedProfile = (Profile) this.third;
                    Function1 onSelect = (Function1) fourth;
                    q1.r_2 modifier = (q1.r_2) this.fifth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes the title, profile list, selected profile, selection callback and
                    // modifier straight to ProfileSelector, with constant flags from c1.k.v(1).
                    UiComponentsKt.ProfileSelector(title, profiles, selectedProfile, onSelect, modifier, composer,
                            c1.k.v(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AdultViewModel viewModel = (AdultViewModel) this.first;
                    EpornerVideoDetail video = (EpornerVideoDetail) second;
                    Function3 onWatch = (Function3) this.third;
                    String source = (String) fourth;
                    k3_2 favouriteState = (k3_2) this.fifth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Row policy with spacing 8 and vertical alignment q1.c_2.j; unlike cases
                        // 1 and 3, the row is materialised on the plain q1.o_2.b modifier.
                        w1_2 rowPolicy = u1_2.a(b0.h_2.g(8), q1.c_2.j, composer, 6);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.s_2 locals = composer.l();
                        q1.r_2 materialized = q1.a_2.c(composer, q1.o_2.b);
                        p2.j_2.t.getClass();
                        p2.h_2 factory = p2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, rowPolicy, p2.i_2.f);
                        c1.k.r(composer, locals, p2.i_2.e);
                        c1.k.l(composer, compoundKey, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialized, p2.i_2.d);
                        String watchLabel = t1_2.e0(com.app.alnezo.R.string.action_watch, composer);
                        d2.f_2 watchIcon = w0.j_2.e();
                        // The watch callback depends on all four captured inputs; a change in any
                        // of them replaces the stored ScreenCallback of kind 9.
                        boolean watchChanged = composer.h(viewModel) | composer.h(video) | composer.f(onWatch)
                                | composer.f(source);
                        Object watchClick = composer.P();
                        c1.g_2 empty = c1.p_2.a;
                        if (watchChanged || watchClick == empty) {
                            ScreenCallback callback = new ScreenCallback(9, viewModel, video, onWatch, source);
                            composer.j0(callback);
                            watchClick = callback;
                        }
                        Function0 watchAction = (Function0) watchClick;
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Both options get the same weight of 1.0 through d1_2; coerceAtMost with
                        // Float.MAX_VALUE leaves 1.0 unchanged.
                        MovieScreensKt.SelectableOption(watchLabel, watchIcon, watchAction,
                                new d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, composer, 0, 48);
                        int groupKey;
                        int labelRes;
                        // The favourite state picks both the label and a distinct constant group
                        // key for y0_2.i. It is read again at the icon choice, so both follow the
                        // same value during one pass.
                        if ((Boolean) favouriteState.getValue()) {
                            groupKey = 1776804498;
                            labelRes = com.app.alnezo.R.string.detail_favourited;
                        } else {
                            groupKey = 1776806033;
                            labelRes = com.app.alnezo.R.string.detail_favourite;
                        }
                        String favouriteLabel = y0_2.i(composer, groupKey, labelRes, composer, false);
                        d2.f_2 favouriteIcon = ((Boolean) favouriteState.getValue()).booleanValue() ? w0.g_2.d()
                                : w0.f_2.e();
                        // The favourite callback depends only on the view model and the video, not
                        // on the favourite state. The same DispatchLambda of kind 21 serves both
                        // favouriting and unfavouriting.
                        boolean favouriteChanged = composer.h(viewModel) | composer.h(video);
                        Object favouriteClick = composer.P();
                        if (favouriteChanged || favouriteClick == empty) {
                            favouriteClick = new DispatchLambda(21, viewModel, video);
                            composer.j0(favouriteClick);
                        }
                        Function0 favouriteAction = (Function0) favouriteClick;
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        MovieScreensKt.SelectableOption(favouriteLabel, favouriteIcon, favouriteAction,
                                new d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, composer, 0, 48);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 leading = (Function2) this.first;
                    Function2 headline = (Function2) second;
                    k1.o_2 content = (k1.o_2) this.third;
                    Function2 supporting = (Function2) fourth;
                    Function2 trailing = (Function2) this.fifth;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Forwards the leading, headline, content, supporting and trailing slots to
                    // z0.t1_2.b with constant flags from c1.k.v(385).
                    z0.t1_2.b(leading, headline, content, supporting, trailing, composer, c1.k.v(385));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The parameter order puts fifth before fourth; the fourth value must be a Function0 and the
     * kind comes last.
     */
    public DetailContentLambda(Object first, Object second, Object third, Object fifth, Function0 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Stores the slots in their natural order; the int before kind is accepted but never read.
     */
    public DetailContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int ignored,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
