/*
 * Stores one long and one object and, on invoke, emits one of four pieces of content with the
 * first argument cast to c1.u_2. Kind 0 forwards to g2_2.c, and kind 1 to
 * ScopedActions.PlayerContent. Kind 2 emits a node sized from the packed value, or passes only the
 * modifier when value holds the unspecified marker. Any other kind shows the string argument
 * through z5_2.b, colored by comparing value with the active scheme's accent color.
 */
package app.core;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

import app.core.g2_2;
import app.theme.AppTheme;
import app.detail2.ScopedActions;

public final class ComposableBlock implements Function2 {
    public final int kind;
    public final long value;
    public final Object argument;

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                g2_2.c(this.value, (Function2) this.argument, (c1.u_2) composerArg, c1.k.v(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ScopedActions.PlayerContent((s5.o0_2) this.argument, this.value, (c1.u_2) composerArg, c1.k.v(1));
                return Unit.INSTANCE;
            }
            case 2: {
                q1.r_2 modifier = (q1.r_2) this.argument;
                c1.u_2 composer = (c1.u_2) composerArg;
                int changed = (Integer) flags;
                // Only kinds 2 and 3 read the flags. composer.S receives bit 0 and whether the low
                // two bits differ from 2. For flags 2 that is (0, false), and for flags 3 it is
                // (1, true). When S returns false, composer.V() runs instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // 9205357640488583168L is the packed unspecified size (NaN, NaN)
                    if (this.value != 9205357640488583168L) {
                        composer.a0(-1244013944);
                        // m3.h_2.b and m3.h_2.a split the packed long into the two leading size
                        // arguments of b0.a2_2.m.
                        q1.r_2 sized = b0.a2_2.m(modifier, m3.h_2.b(this.value), m3.h_2.a(this.value), 0.0F, 0.0F, 12);
                        n2.v0 measurePolicy = b0.o_2.d(q1.c_2.b, false);
                        int hash = Long.hashCode(composer.T);
                        k1.s_2 locals = composer.l();
                        q1.r_2 materialized = q1.a_2.c(composer, sized);
                        p2.j_2.t.getClass();
                        p2.h_2 factory = p2.i_2.b;
                        // Between d0 and p(true), composer.S decides between k(factory) and m0.
                        // c1.k then writes the measure policy, locals, hash and materialized
                        // modifier under the p2.i_2 keys.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, locals, p2.i_2.e);
                        c1.k.l(composer, hash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materialized, p2.i_2.d);
                        j0.b_2.b(0, 1, composer, null);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Each branch starts with its own a0 key and ends with p(false).
                        composer.a0(-1243644858);
                        j0.b_2.b(0, 0, composer, modifier);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.argument;
                c1.u_2 composer = (c1.u_2) composerArg;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    q1.r_2 padded = b0.b_2.r(q1.o_2.b, 24, 12);
                    long accent = AppTheme.getActiveScheme().accentColor;
                    int colorIndex = x1.u_2.j;
                    // Uses x1.u_2.d when value equals the scheme's accent color, and the scheme's
                    // textColor otherwise.
                    long textColor = ULong.equals_impl0(this.value, accent) ? x1.u_2.d : AppTheme.getActiveScheme().textColor;
                    a3.r0_2 style = ((o6_2) composer.j(p6_2.a)).k;
                    z5_2.b(text, padded, textColor, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 0, so argument must be the Function2 that branch 0 casts it to.
     */
    public ComposableBlock(long value, Function2 argument, int mask) {
        this.kind = 0;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Kinds 2 and 3 arrive here. Kind 2 needs a q1.r_2 argument, and kind 3 needs a String.
     */
    public ComposableBlock(long value, Object argument, int kind) {
        this.kind = kind;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Fixes kind 1, taking the s5.o0_2 argument first and the long second.
     */
    public ComposableBlock(s5.o0_2 argument, long value, int mask) {
        this.kind = 1;
        this.argument = argument;
        this.value = value;
    }
}
