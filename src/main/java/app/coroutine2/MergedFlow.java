/*
 * Flow whose collect behaviour depends on kind. Kind 0 treats source as an UnsafeTransformFlow and
 * collects it through a ChannelEmitter wrapping the downstream collector. Any other
 * kind treats source as an array of flows and combines them.
 */
package app.coroutine2;

import app.coroutine.FlowArrayProjection;
import app.core.CombineTransform;
import app.flow.ChannelEmitter;

import com.app.mlounge.data.updates.UnsafeTransformFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class MergedFlow implements Flow {
    public final int kind;
    public final Object source;

    public MergedFlow(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UnsafeTransformFlow unsafeTransformFlow = (UnsafeTransformFlow) this.source;
                Object collect = unsafeTransformFlow.collect(new ChannelEmitter(flowCollector, 18), continuation);
                // A suspended result is passed back unchanged so the caller can resume later, and
                // any completed result becomes Unit.
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            default:
                Flow[] flows = (Flow[]) this.source;
                // FlowArrayProjection and CombineTransform fill the array-factory and transform
                // arguments of combineInternal, built over the same flows array that is being
                // combined.
                Object combined = CombineKt.combineInternal(flowCollector, flows, new FlowArrayProjection(flows, 1), new CombineTransform(3, 2, null), continuation);
                if (combined != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    combined = Unit.INSTANCE;
                }
                return combined;
        }
    }
}
