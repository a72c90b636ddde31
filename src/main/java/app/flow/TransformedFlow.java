/*
 * Passes an upstream flow through a ChannelEmitter whose variant is chosen by the kind
 * fixed at construction. A collect call wraps the caller's collector, collects upstream into the
 * wrapper with the caller's continuation, and returns the suspension marker unchanged or Unit once
 * upstream finishes. Kinds 0 to 9 map to variant kind plus one. The later kinds follow the
 * irregular table noted at their branches.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    /**
     * Fixed at construction and read only by collect. Values outside 0 to 20 all take the default
     * branch.
     */
    public final int kind;
    /**
     * The source flow. It is collected once per collect call, inside whichever wrapper the kind
     * selects.
     */
    public final Flow upstream;

    public TransformedFlow(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call builds a new wrapper, so two concurrent collections never share a
        // collector instance.
        switch (this.kind) {
            case 0:
                // Kind 0 builds variant 1, and the same plus-one rule holds up to kind 9, which
                // builds variant 10.
                ChannelEmitter preferenceMappingCollector = new ChannelEmitter(flowCollector, 1);
                Object collect = this.upstream.collect(preferenceMappingCollector, continuation);
                // COROUTINE_SUSPENDED is passed up as it is so the caller suspends too. Any other
                // value means upstream completed, reported as Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                ChannelEmitter preferenceMappingCollector2 = new ChannelEmitter(flowCollector, 2);
                Object collect2 = this.upstream.collect(preferenceMappingCollector2, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                ChannelEmitter preferenceMappingCollector3 = new ChannelEmitter(flowCollector, 3);
                Object collect3 = this.upstream.collect(preferenceMappingCollector3, continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            case 3:
                ChannelEmitter preferenceMappingCollector4 = new ChannelEmitter(flowCollector, 4);
                Object collect4 = this.upstream.collect(preferenceMappingCollector4, continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
            case 4:
                ChannelEmitter preferenceMappingCollector5 = new ChannelEmitter(flowCollector, 5);
                Object collect5 = this.upstream.collect(preferenceMappingCollector5, continuation);
                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;
            case 5:
                ChannelEmitter preferenceMappingCollector6 = new ChannelEmitter(flowCollector, 6);
                Object collect6 = this.upstream.collect(preferenceMappingCollector6, continuation);
                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;
            case 6:
                ChannelEmitter preferenceMappingCollector7 = new ChannelEmitter(flowCollector, 7);
                Object collect7 = this.upstream.collect(preferenceMappingCollector7, continuation);
                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;
            case 7:
                ChannelEmitter preferenceMappingCollector8 = new ChannelEmitter(flowCollector, 8);
                Object collect8 = this.upstream.collect(preferenceMappingCollector8, continuation);
                return collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect8 : Unit.INSTANCE;
            case 8:
                ChannelEmitter preferenceMappingCollector9 = new ChannelEmitter(flowCollector, 9);
                Object collect9 = this.upstream.collect(preferenceMappingCollector9, continuation);
                return collect9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect9 : Unit.INSTANCE;
            case 9:
                ChannelEmitter preferenceMappingCollector10 = new ChannelEmitter(flowCollector, 10);
                Object collect10 = this.upstream.collect(preferenceMappingCollector10, continuation);
                return collect10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect10 : Unit.INSTANCE;
            case 10:
                // Kind 10 wraps with variant 0 rather than 11.
                ChannelEmitter preferenceMappingCollector11 = new ChannelEmitter(flowCollector, 0);
                Object collect11 = this.upstream.collect(preferenceMappingCollector11, continuation);
                return collect11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect11 : Unit.INSTANCE;
            case 11:
                // Kinds 11 and 12 swap their numbers: kind 11 builds variant 12 and kind 12 builds
                // variant 11.
                ChannelEmitter preferenceMappingCollector12 = new ChannelEmitter(flowCollector, 12);
                Object collect12 = this.upstream.collect(preferenceMappingCollector12, continuation);
                return collect12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect12 : Unit.INSTANCE;
            case 12:
                ChannelEmitter preferenceMappingCollector13 = new ChannelEmitter(flowCollector, 11);
                Object collect13 = this.upstream.collect(preferenceMappingCollector13, continuation);
                return collect13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect13 : Unit.INSTANCE;
            case 13:
                // Kinds 13 and 14 keep their own numbers as variants.
                ChannelEmitter preferenceMappingCollector14 = new ChannelEmitter(flowCollector, 13);
                Object collect14 = this.upstream.collect(preferenceMappingCollector14, continuation);
                return collect14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect14 : Unit.INSTANCE;
            case 14:
                ChannelEmitter preferenceMappingCollector15 = new ChannelEmitter(flowCollector, 14);
                Object collect15 = this.upstream.collect(preferenceMappingCollector15, continuation);
                return collect15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect15 : Unit.INSTANCE;
            case 15:
                // From kind 15 onward the variant is no longer kind plus one. Kind 15 builds
                // variant 17.
                ChannelEmitter preferenceMappingCollector16 = new ChannelEmitter(flowCollector, 17);
                Object collect16 = this.upstream.collect(preferenceMappingCollector16, continuation);
                return collect16 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect16 : Unit.INSTANCE;
            case 16:
                // Kinds 16 to 20 build variants 19 to 23, three above the kind. For example, kind
                // 18 builds variant 21.
                ChannelEmitter preferenceMappingCollector17 = new ChannelEmitter(flowCollector, 19);
                Object collect17 = this.upstream.collect(preferenceMappingCollector17, continuation);
                return collect17 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect17 : Unit.INSTANCE;
            case 17:
                ChannelEmitter preferenceMappingCollector18 = new ChannelEmitter(flowCollector, 20);
                Object collect18 = this.upstream.collect(preferenceMappingCollector18, continuation);
                return collect18 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect18 : Unit.INSTANCE;
            case 18:
                ChannelEmitter preferenceMappingCollector19 = new ChannelEmitter(flowCollector, 21);
                Object collect19 = this.upstream.collect(preferenceMappingCollector19, continuation);
                return collect19 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect19 : Unit.INSTANCE;
            case 19:
                ChannelEmitter preferenceMappingCollector20 = new ChannelEmitter(flowCollector, 22);
                Object collect20 = this.upstream.collect(preferenceMappingCollector20, continuation);
                return collect20 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect20 : Unit.INSTANCE;
            case 20:
                ChannelEmitter preferenceMappingCollector21 = new ChannelEmitter(flowCollector, 23);
                Object collect21 = this.upstream.collect(preferenceMappingCollector21, continuation);
                return collect21 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect21 : Unit.INSTANCE;
            default:
                // Any other kind, including negatives, wraps with variant 24.
                ChannelEmitter preferenceMappingCollector22 = new ChannelEmitter(flowCollector, 24);
                Object collect22 = this.upstream.collect(preferenceMappingCollector22, continuation);
                return collect22 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect22 : Unit.INSTANCE;
        }
    }
}
