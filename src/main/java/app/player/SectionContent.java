/*
 * Draws sections tied to a video title and a play callback, with variant choosing the content.
 * Variant 0 delegates to PlayerComposables.DialogHeader and 2 to ErrorKt.ErrorPrompt. Variant 1
 * draws a d5_2.a container whose content is a new SectionContent of variant 3, and any other value
 * draws the inner column itself. Variants 1 and 3 thus work as outer and inner parts sharing the
 * same title and callback.
 */
package app.player;

import app.playback.Actions;
import app.playback.ErrorKt;
import app.theme.AppTheme;

import app.ui.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.d5_2;
import z0.h4;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class SectionContent implements Function2 {

    public final int variant;

    public final String videoTitle;

    public final Function0 onPlay;

    public SectionContent(String videoTitle, Function0 onPlay, int variant) {
        this.variant = variant;
        this.videoTitle = videoTitle;
        this.onPlay = onPlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                PlayerComposables.DialogHeader(this.videoTitle, this.onPlay, (c1.u_2) obj, c1.k.v(1));
                return Unit.INSTANCE;
            case 1:
                c1.u_2 composer = (c1.u_2) obj;
                int changedFlags = (Integer) obj2;
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The inner content is wrapped by k1.t_2.c with a fixed int key; the container
                    // gets i0.f_2.a(16) and the active scheme's surface colour, read on every
                    // call.
                    d5_2.a(null, i0.f_2.a(16), AppTheme.getActiveScheme().surface, 0L, 0.0f, 0.0f, k1.t_2.c(-1937432935, new SectionContent(this.videoTitle, this.onPlay, 3), composer), composer, 12582912, 121);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ErrorKt.ErrorPrompt(this.videoTitle, this.onPlay, (c1.u_2) obj, c1.k.v(49));
                return Unit.INSTANCE;
            default:
                c1.u_2 composer2 = (c1.u_2) obj;
                int changedFlags2 = (Integer) obj2;
                // Same flag test as variant 1: with changedFlags of 2 (2 & 3 == 2) the second
                // argument is false and only composer2.V() runs.
                if (composer2.S(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    q1.r_2 paddedModifier = b0.b_2.q(q1.o_2.b, 24);
                    b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer2, 48);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    k1.s_2 localMap = composer2.l();
                    q1.r_2 composedModifier = q1.a_2.c(composer2, paddedModifier);
                    p2.j_2.t.getClass();
                    p2.h_2 factory = p2.i_2.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.m0();
                    }
                    c1.k.r(composer2, measurePolicy, p2.i_2.f);
                    c1.k.r(composer2, localMap, p2.i_2.e);
                    c1.k.l(composer2, compositeKeyHash, p2.i_2.g);
                    c1.k.o(composer2, p2.i_2.h);
                    c1.k.r(composer2, composedModifier, p2.i_2.d);
                    h4.a(null, AppTheme.getActiveScheme().primary, 0.0f, 0L, 0, 0.0f, composer2, 0, 61);
                    b0.b_2.d(composer2, a2_2.h(q1.o_2.b, 16));
                    z5_2.b("One-Click Play", null, x1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer2.j(p6_2.a)).h, composer2, 390, 0, 131066);
                    // The title uses the same x1.u_2.c(0.7f, …) colour as the captions in the
                    // settings blocks, plus l3.k(3).
                    z5_2.b(this.videoTitle, null, x1.u_2.c(0.7f, x1.u_2.d), 0L, null, 0L, new l3.k(3), 0L, 0, false, 0, 0, ((o6_2) composer2.j(p6_2.a)).l, composer2, 384, 0, 130042);
                    b0.b_2.d(composer2, a2_2.h(q1.o_2.b, 16));
                    // The onPlay given to the constructor goes to z0.n_2.k unchanged, alongside
                    // Actions.ACTION_QUINARY.
                    z0.n_2.k(this.onPlay, null, false, null, null, null, null, Actions.ACTION_QUINARY, composer2, 805306368, 510);
                    // Closes the node opened at composer2.d0(), after every item above.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the three-argument constructor; the third int is not stored.
     */
    public SectionContent(String videoTitle, Function0 onPlay, int unused, int variant) {
        this.variant = variant;
        this.videoTitle = videoTitle;
        this.onPlay = onPlay;
    }
}
