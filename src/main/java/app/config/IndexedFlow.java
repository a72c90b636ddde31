/*
 * Adapts a Kotlin Flow by putting a wrapper collector between the source and the downstream
 * collector. On each collection it collects the stored source through a fresh FilterFlow built
 * around the caller's collector and an integer tag chosen from variant. For unmatched variants it
 * uses a ConfigFlowCollector instead. Both fields are fixed at construction, so every collection
 * of one instance uses the same wrapper kind and tag. The method follows the suspend-function
 * calling convention and passes the caller's continuation straight through to the source.
 */
package app.config;

import app.flow.ConfigFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the source flow through the collector variant selected by {@code variant}. */
public final class IndexedFlow implements Flow {

    /**
     * Chooses the wrapper and tag used by collect. Values 0 to 28 each map to a FilterFlow, and
     * any other value, negatives included, falls to the default branch.
     */
    public final int variant;

    /**
     * Upstream flow, collected once for each call to collect; the constructor never touches it.
     */
    public final Flow source;

    /**
     * No validation is done here, so any int is accepted and out-of-range values are only sorted
     * out by the default branch when collect runs.
     */
    public IndexedFlow(Flow flow, int i) {
        this.variant = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Both fields are final, so copying them to locals changes nothing about the result; the
        // switch below only reads these locals.
        int i = variant;
        Flow flow = this.source;
        // The tag passed to FilterFlow is not always equal to variant. Variants 0 to 4 pass the
        // same number, 5 to 14 pass variant + 1, 15 passes 5, 16 to 25 pass variant + 1, 26 passes
        // 16, and 27 to 28 pass variant + 1. For example, variant 9 builds FilterFlow(collector,
        // 10) while variant 15 builds FilterFlow(collector, 5). Editing one case changes the tag
        // the wrapper sees, so keep this table in step with FilterFlow.
        switch (i) {
            case 0:
                Object collect0 = flow.collect(new FilterFlow(flowCollector, 0), continuation);

                // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends
                // too. Any other result means the source finished without suspending, and it is
                // reported as Unit, dropping the source's own return value. Every case below
                // repeats this rule.
                return collect0 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect0 : Unit.INSTANCE;
            case 1:
                Object collect = flow.collect(new FilterFlow(flowCollector, 1), continuation);

                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;

            case 2:
                Object collect2 = flow.collect(new FilterFlow(flowCollector, 2), continuation);

                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;

            case 3:
                Object collect3 = flow.collect(new FilterFlow(flowCollector, 3), continuation);

                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;

            case 4:
                Object collect4 = flow.collect(new FilterFlow(flowCollector, 4), continuation);

                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;

            case 5:
                // This is the first case where the tag runs ahead of the variant: 5 passes 6,
                // which leaves tag 5 for case 15.
                Object collect5 = flow.collect(new FilterFlow(flowCollector, 6), continuation);

                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;

            case 6:
                Object collect6 = flow.collect(new FilterFlow(flowCollector, 7), continuation);

                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;

            case 7:
                Object collect7 = flow.collect(new FilterFlow(flowCollector, 8), continuation);

                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;

            case 8:
                Object collect8 = flow.collect(new FilterFlow(flowCollector, 9), continuation);

                return collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect8 : Unit.INSTANCE;

            case 9:
                Object collect9 = flow.collect(new FilterFlow(flowCollector, 10), continuation);

                return collect9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect9 : Unit.INSTANCE;

            case 10:
                Object collect10 = flow.collect(new FilterFlow(flowCollector, 11), continuation);

                return collect10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect10 : Unit.INSTANCE;

            case 11:
                Object collect11 = flow.collect(new FilterFlow(flowCollector, 12), continuation);

                return collect11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect11 : Unit.INSTANCE;

            case 12:
                Object collect12 = flow.collect(new FilterFlow(flowCollector, 13), continuation);

                return collect12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect12 : Unit.INSTANCE;

            case 13:
                Object collect13 = flow.collect(new FilterFlow(flowCollector, 14), continuation);

                return collect13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect13 : Unit.INSTANCE;

            case 14:
                Object collect14 = flow.collect(new FilterFlow(flowCollector, 15), continuation);

                return collect14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect14 : Unit.INSTANCE;

            case 15:
                // Variant 15 takes the tag 5 that case 5 skipped, so tag 5 is reachable only
                // through this case.
                Object collect15 = flow.collect(new FilterFlow(flowCollector, 5), continuation);

                return collect15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect15 : Unit.INSTANCE;

            case 16:
                // From 16 onward the tag is again variant + 1, leaving tag 16 for case 26.
                Object collect16 = flow.collect(new FilterFlow(flowCollector, 17), continuation);

                return collect16 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect16 : Unit.INSTANCE;

            case 17:
                Object collect17 = flow.collect(new FilterFlow(flowCollector, 18), continuation);

                return collect17 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect17 : Unit.INSTANCE;

            case 18:
                Object collect18 = flow.collect(new FilterFlow(flowCollector, 19), continuation);

                return collect18 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect18 : Unit.INSTANCE;

            case 19:
                Object collect19 = flow.collect(new FilterFlow(flowCollector, 20), continuation);

                return collect19 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect19 : Unit.INSTANCE;

            case 20:
                Object collect20 = flow.collect(new FilterFlow(flowCollector, 21), continuation);

                return collect20 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect20 : Unit.INSTANCE;

            case 21:
                Object collect21 = flow.collect(new FilterFlow(flowCollector, 22), continuation);

                return collect21 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect21 : Unit.INSTANCE;

            case 22:
                Object collect22 = flow.collect(new FilterFlow(flowCollector, 23), continuation);

                return collect22 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect22 : Unit.INSTANCE;

            case 23:
                Object collect23 = flow.collect(new FilterFlow(flowCollector, 24), continuation);

                return collect23 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect23 : Unit.INSTANCE;

            case 24:
                Object collect24 = flow.collect(new FilterFlow(flowCollector, 25), continuation);

                return collect24 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect24 : Unit.INSTANCE;

            case 25:
                Object collect25 = flow.collect(new FilterFlow(flowCollector, 26), continuation);

                return collect25 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect25 : Unit.INSTANCE;

            case 26:
                // Variant 26 passes 16, the tag skipped when case 16 passed 17.
                Object collect26 = flow.collect(new FilterFlow(flowCollector, 16), continuation);

                return collect26 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect26 : Unit.INSTANCE;

            case 27:
                Object collect27 = flow.collect(new FilterFlow(flowCollector, 28), continuation);

                return collect27 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect27 : Unit.INSTANCE;

            case 28:
                Object collect28 = flow.collect(new FilterFlow(flowCollector, 29), continuation);

                return collect28 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect28 : Unit.INSTANCE;

            // Reached for any variant below 0 or above 28. All such values behave alike, using
            // ConfigFlowCollector with a fixed 0 instead of FilterFlow.
            default:
                Object collectDefault = flow.collect(new ConfigFlowCollector(flowCollector, 0), continuation);

                return collectDefault == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectDefault : Unit.INSTANCE;
        }
    }
}
