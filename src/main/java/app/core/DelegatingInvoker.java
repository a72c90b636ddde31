/*
 * Packs up to three stored arguments and an int so that one of eleven calls can be replayed later,
 * with the first invoke argument cast to c1.u_2 and passed along. Each constructor fixes kind.
 * invoke switches on kind, casts first, second and content back to the types that branch needs,
 * and makes the call. The second invoke argument is never read, and every branch returns
 * Unit.INSTANCE.
 */
package app.core;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.l6_2;

import app.core.o_2;

public final class DelegatingInvoker implements Function2 {
    /**
     * Chooses the branch in invoke and is set only by the constructors. Values with no matching
     * case, such as 11 or -1, reach the default branch, which calls w.f_2.a.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Most branches OR in bit 1 before calling c1.k.v. Branch 10 passes c1.k.v(1) and then changed
     * unaltered. Branch 1 passes changed as its third argument. Branch 4 ORs 1 into the result of
     * c1.k.v rather than into its input.
     */
    public final int changed;
    public final Object content;

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 10:
                w.f_2.b((q1.r_2) this.first, (w.c_2) this.second, (Function1) this.content, (c1.u_2) composer,
                        c1.k.v(1), this.changed);
                return Unit.INSTANCE;
            case 9:
                cg.t1_2.h((u0.k) this.first, (q1.e_2) this.second, (k1.o_2) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                wa.b_2.e((q1.r_2) this.first, (c1.z1_2) this.second, (k1.o_2) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                o0.k.c((m0.g_2) this.first, (q0.e_2) this.second, (Function0) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((n1.c_2) this.first).a(this.second, (k1.o_2) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                m5.c_2.b((androidx.lifecycle.x_2) this.first, (m5.d_2) this.second, (Function1) this.content,
                        (c1.u_2) composer, c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            // Here content is the receiver rather than an argument, and first and second are
            // passed without a cast.
            case 4:
                ((k1.o_2) this.content).c(this.first, this.second, (c1.u_2) composer, c1.k.v(this.changed) | 1);
                return Unit.INSTANCE;
            case 3:
                jc.u0_2.k((String) this.first, (d2.f_2) this.second, (Function0) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((f0.d1_2) this.first).a(this.second, (k1.o_2) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The only branch that passes second and content uncast, beside changed as a plain
                // int.
                f0.n_2.d((f0.a0_2) this.first, this.second, this.changed, this.content, (c1.u_2) composer,
                        c1.k.v(1));
                return Unit.INSTANCE;
            case 0:
                o_2.d((l6_2) this.first, (c1.f1_2) this.second, (k1.o_2) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            default:
                w.f_2.a((w.c_2) this.first, (q1.r_2) this.second, (k1.o_2) this.content, (c1.u_2) composer,
                        c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Content comes first in this constructor, and it fixes kind 4, the branch that calls
     * content.c.
     */
    public DelegatingInvoker(k1.o_2 content, Object first, Object second, int changed) {
        this.kind = 4;
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public DelegatingInvoker(f0.a0_2 first, Object second, int changed, Object content, int mask) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.content = content;
    }

    public DelegatingInvoker(l6_2 first, c1.f1_2 second, k1.o_2 content, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The caller chooses kind here, so the argument types must match the casts in that branch.
     * Otherwise invoke throws ClassCastException.
     */
    public DelegatingInvoker(Object first, Object second, Function content, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 10. The last int becomes changed.
     */
    public DelegatingInvoker(q1.r_2 first, w.c_2 second, Function1 content, int mask, int changed) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }
}
