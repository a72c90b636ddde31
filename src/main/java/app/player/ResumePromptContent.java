/*
 * Function2 with three kinds chosen by the kind field. Kind 1, the only kind the three-argument
 * constructor makes, forwards positionMs and onAction to PlayerComposables.SleepTimerRow. Kind 0
 * wraps d5_2.a around a nested ResumePromptContent of kind 2 built with the four-argument
 * constructor. Kind 2 lays out a title, a message carrying positionMs formatted by
 * PlayerComposables.formatDuration, and two buttons whose SelectAction kinds 0 and 1 pass false
 * and true to onAction.
 */
package app.player;

import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.l3_2;

import app.util.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import z0.d5_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class ResumePromptContent implements Function2 {
    /**
     * Set only by the constructors: 1 from the three-argument one, any value from the
     * four-argument one; values other than 0 and 1 take the default branch.
     */
    public final int kind;
    public final long positionMs;
    public final Function1 onAction;

    public ResumePromptContent(int variant, long positionMs, Function1 onAction) {
        // The passed variant is not used; this constructor always creates kind 1.
        this.kind = 1;
        this.positionMs = positionMs;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // (intValue & 3) != 2 is false only when bit 1 is set and bit 0 clear, for example
                // 2 or 6; S is then called with false as its second argument.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    // The inner lambda is a new kind 2 instance built on every run of this branch
                    // and wrapped by k1.t_2.c with a fixed key, which is how positionMs and
                    // onAction reach the layout in the default branch.
                    d5_2.a(null, i0.f_2.a(16), AppTheme.getActiveScheme().background, 0L, 0.0F, 0.0F, k1.t_2.c(212433706, new ResumePromptContent(this.positionMs, this.onAction, 2, (byte) 0), composer), composer, 12582912, 121);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                c1.u_2 composer2 = (c1.u_2) composerArg;
                c1.u_2 composer3 = composer2;
                // changedArg is not read here; c1.k.v always receives 1.
                PlayerComposables.ResumeDialog(this.positionMs, this.onAction, composer3, c1.k.v(1));
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer4 = (c1.u_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer4.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.V();
                } else {
                    q1.o_2 companion = q1.o_2.b;
                    q1.r_2 modifier = b0.b_2.q(companion, 24);
                    // Opens the outer group; its d0 is matched by the last p(true) at the end of
                    // this branch, and the button group's d0 by the p(true) just before that.
                    b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer4, 48);
                    int hashCode = Long.hashCode(composer4.T);
                    k1.s_2 compositionContext = composer4.l();
                    q1.r_2 materialized = q1.a_2.c(composer4, modifier);
                    p2.h_2 nodeFactory = p2.i_2.b;
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.m0();
                    }
                    p2.g_2 setMeasurePolicy = p2.i_2.f;
                    c1.k.r(composer4, columnPolicy, setMeasurePolicy);
                    p2.g_2 setCompositionContext = p2.i_2.e;
                    c1.k.r(composer4, compositionContext, setCompositionContext);
                    Integer keyHash = hashCode;
                    p2.g_2 setKeyHash = p2.i_2.g;
                    c1.k.l(composer4, keyHash, setKeyHash);
                    p2.d_2 updateNode = p2.i_2.h;
                    c1.k.o(composer4, updateNode);
                    p2.g_2 setModifier = p2.i_2.d;
                    c1.k.r(composer4, materialized, setModifier);
                    // The order is the title, a b0.b_2.d call with 8, the message, another
                    // b0.b_2.d call with 20, then the button group.
                    String title = t1_2.e0(com.app.alnezo.R.string.player_resume_title, composer4);
                    l3_2 typography = p6_2.a;
                    a3.r0_2 titleStyle = ((o6_2) composer4.j(typography)).h;
                    long textColor = x1.u_2.d;
                    z5_2.b(title, null, textColor, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 1573248, 0, 131002);
                    b0.b_2.d(composer4, a2_2.h(companion, 8));
                    // The message comes from a format resource given exactly one argument,
                    // positionMs passed through PlayerComposables.formatDuration.
                    String message = t1_2.f0(com.app.alnezo.R.string.player_resume_at, new Object[]{PlayerComposables.formatTime(this.positionMs)}, composer4);
                    a3.r0_2 messageStyle = ((o6_2) composer4.j(typography)).l;
                    z5_2.b(message, null, x1.u_2.c(0.7F, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer4, 384, 0, 131066);
                    b0.b_2.d(composer4, a2_2.h(companion, 20));
                    q1.r_2 rowModifier = a2_2.f(companion, 1.0F);
                    w1_2 rowPolicy = u1_2.a(b0.h_2.g(12), q1.c_2.j, composer4, 6);
                    int rowHash = Long.hashCode(composer4.T);
                    k1.s_2 rowContext = composer4.l();
                    q1.r_2 rowMaterialized = q1.a_2.c(composer4, rowModifier);
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.m0();
                    }
                    c1.k.r(composer4, rowPolicy, setMeasurePolicy);
                    c1.k.r(composer4, rowContext, setCompositionContext);
                    s.y0_2.o(rowHash, composer4, setKeyHash, composer4, updateNode);
                    c1.k.r(composer4, rowMaterialized, setModifier);

                    String restartLabel = t1_2.e0(com.app.alnezo.R.string.player_restart, composer4);
                    d2.f_2 restartIcon = w0.f_2.h();
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    b0.d1_2 restartWeight = new b0.d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);

                    Function1 action = this.onAction;
                    // The restart and resume click objects are rebuilt only when f(action) returns
                    // true or P returned the c1.p_2.a marker; both depend only on onAction, so a
                    // new positionMs does not rebuild them.
                    boolean changed = composer4.f(action);
                    Object restartClick = composer4.P();

                    c1.g_2 empty = c1.p_2.a;

                    if (changed || restartClick == empty) {
                        // Kind 0 makes the restart button call onAction with false.
                        restartClick = new SelectAction(0, action);
                        composer4.j0(restartClick);
                    }
                    PlayerComposables.IconLabelCard(restartLabel, restartIcon, restartWeight, (Function0) restartClick, composer4, 0);

                    String resumeLabel = t1_2.e0(com.app.alnezo.R.string.player_resume, composer4);
                    d2.f_2 resumeIcon = w0.j_2.e();
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    b0.d1_2 resumeWeight = new b0.d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    boolean changed2 = composer4.f(action);
                    Object resumeClick = composer4.P();
                    if (changed2 || resumeClick == empty) {
                        // Kind 1 makes the resume button call onAction with true.
                        resumeClick = new SelectAction(1, action);
                        composer4.j0(resumeClick);
                    }
                    PlayerComposables.IconLabelCard(resumeLabel, resumeIcon, resumeWeight, (Function0) resumeClick, composer4, 0);
                    // The first p(true) matches the button group's d0, the second the outer
                    // group's.
                    composer4.p(true);
                    composer4.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the three-argument constructor, this one keeps the kind it is given; the byte
     * argument is never read.
     */
    public ResumePromptContent(long positionMs, Function1 onAction, int kind, byte marker) {
        this.kind = kind;
        this.positionMs = positionMs;
        this.onAction = onAction;
    }
}
