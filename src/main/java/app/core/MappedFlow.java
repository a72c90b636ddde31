/*
 * Wraps an upstream Flow so that collect forwards to upstream.collect through an EventCollector.
 * That collector is built around the downstream collector and the stored argument. kind picks the
 * EventCollector mode (0, 5 or 6) and the type the argument is cast to (FlowCache, pc.w_2 or
 * a3_2).
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine2.a3_2;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Any kind other than 0 or 1 takes the default branch, which uses mode 6.
     */
    public final int kind;
    public final Flow upstream;
    public final Object argument;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new EventCollector(0, flowCollector, (FlowCache) this.argument), continuation);
                // When upstream suspends, the COROUTINE_SUSPENDED marker is returned as is. Any
                // other completion value is replaced with Unit.INSTANCE.
                return collect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect;
            case 1:
                Object collect2 = this.upstream.collect(new EventCollector(5, flowCollector, (pc.w_2) this.argument), continuation);
                return collect2 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect2;
            default:
                Object collect3 = this.upstream.collect(new EventCollector(6, flowCollector, (a3_2) this.argument), continuation);
                return collect3 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : collect3;
        }
    }

    public MappedFlow(Flow upstream, Object argument, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }
}
