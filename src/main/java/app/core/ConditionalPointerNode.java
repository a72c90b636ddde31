/*
 * Forwards each receiver passed to Z to handler unless disabled is set. j always returns p1_2.a,
 * and w0 always returns true.
 */
package app.core;

import app.core.p1_2;

public final class ConditionalPointerNode extends q1.q_2 implements p2.i2_2, p2.d2_2 {
    public boolean disabled;
    public MultiLambda handler;

    @Override
    public final Object j() {
        return p1_2.a;
    }

    @Override
    public final boolean w0() {
        return true;
    }

    @Override
    public final void Z(x2.c0_2 receiver) {
        if (!this.disabled) {
            this.handler.invoke(receiver);
        }
    }

}
