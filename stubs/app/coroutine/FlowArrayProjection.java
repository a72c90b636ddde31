/*
 * Stand-in for the array factory of kotlinx.coroutines' combine (the { arrayOfNulls(flows.size) }
 * lambda) under the renamed name app.coroutine.FlowArrayProjection: kind 1 makes the empty value
 * array, one slot per flow, that combineInternal fills.
 */
package app.coroutine;

import kotlin.jvm.functions.Function0;

public final class FlowArrayProjection implements Function0<Object[]> {
    public final Object[] flows;
    public final int kind;

    public FlowArrayProjection(Object[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public Object[] invoke() {
        return new Object[flows.length];
    }
}
