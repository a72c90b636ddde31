/*
 * Passes an upstream flow through a wrapping collector, whose variant is chosen by the kind given
 * at construction. Nothing runs until collect is called. Each call then wraps the current
 * downstream collector afresh and starts collecting upstream with the caller's continuation. The
 * return value follows the Kotlin coroutine convention: the suspension marker goes back up
 * unchanged so the caller can be resumed later, and otherwise Unit signals that upstream finished.
 * Most kinds map to collector variant kind plus one, with the exceptions noted at their branches.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.config.FilterFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Fixed at construction and read only by collect. Values outside 0 to 28, including negatives,
     * all take the default branch.
     */
    public final int kind;
    /**
     * The source flow. Every branch collects it exactly once per collect call.
     */
    public final Flow upstream;

    public MappedFlow(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kinds 0 to 6, 8 to 17 and 19 to 28 map kind k to ConfigFlowCollector variant k+1. For
        // example, kind 3 builds variant 4 and kind 28 builds variant 29.
        switch (this.kind) {
            case 0:
                // Wraps the downstream collector, so each upstream value passes through variant 1
                // before it reaches the caller's collector.
                ConfigFlowCollector configFlowCollector = new ConfigFlowCollector(flowCollector, 1);
                // The caller's continuation is handed through unchanged, so when upstream resumes
                // after suspending, completion is reported straight to this call's caller.
                Object collect = this.upstream.collect(configFlowCollector, continuation);
                // COROUTINE_SUSPENDED must be returned as it is so the suspension reaches the
                // caller. Any other value means collection completed, reported as Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                ConfigFlowCollector configFlowCollector2 = new ConfigFlowCollector(flowCollector, 2);
                Object collect2 = this.upstream.collect(configFlowCollector2, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                ConfigFlowCollector configFlowCollector3 = new ConfigFlowCollector(flowCollector, 3);
                Object collect3 = this.upstream.collect(configFlowCollector3, continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            case 3:
                ConfigFlowCollector configFlowCollector4 = new ConfigFlowCollector(flowCollector, 4);
                Object collect4 = this.upstream.collect(configFlowCollector4, continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
            case 4:
                ConfigFlowCollector configFlowCollector5 = new ConfigFlowCollector(flowCollector, 5);
                Object collect5 = this.upstream.collect(configFlowCollector5, continuation);
                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;
            case 5:
                ConfigFlowCollector configFlowCollector6 = new ConfigFlowCollector(flowCollector, 6);
                Object collect6 = this.upstream.collect(configFlowCollector6, continuation);
                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;
            case 6:
                ConfigFlowCollector configFlowCollector7 = new ConfigFlowCollector(flowCollector, 7);
                Object collect7 = this.upstream.collect(configFlowCollector7, continuation);
                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;
            case 7:
                // Kind 7 breaks the pattern by wrapping with FilterFlow variant 27 instead of a
                // ConfigFlowCollector. As a result, ConfigFlowCollector variant 8 is reached only
                // through kind 18.
                FilterFlow configFlow = new FilterFlow(flowCollector, 27);
                Object collect8 = this.upstream.collect(configFlow, continuation);
                return collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect8 : Unit.INSTANCE;
            case 8:
                ConfigFlowCollector configFlowCollector9 = new ConfigFlowCollector(flowCollector, 9);
                Object collect9 = this.upstream.collect(configFlowCollector9, continuation);
                return collect9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect9 : Unit.INSTANCE;
            case 9:
                ConfigFlowCollector configFlowCollector10 = new ConfigFlowCollector(flowCollector, 10);
                Object collect10 = this.upstream.collect(configFlowCollector10, continuation);
                return collect10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect10 : Unit.INSTANCE;
            case 10:
                ConfigFlowCollector configFlowCollector11 = new ConfigFlowCollector(flowCollector, 11);
                Object collect11 = this.upstream.collect(configFlowCollector11, continuation);
                return collect11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect11 : Unit.INSTANCE;
            case 11:
                ConfigFlowCollector configFlowCollector12 = new ConfigFlowCollector(flowCollector, 12);
                Object collect12 = this.upstream.collect(configFlowCollector12, continuation);
                return collect12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect12 : Unit.INSTANCE;
            case 12:
                ConfigFlowCollector configFlowCollector13 = new ConfigFlowCollector(flowCollector, 13);
                Object collect13 = this.upstream.collect(configFlowCollector13, continuation);
                return collect13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect13 : Unit.INSTANCE;
            case 13:
                ConfigFlowCollector configFlowCollector14 = new ConfigFlowCollector(flowCollector, 14);
                Object collect14 = this.upstream.collect(configFlowCollector14, continuation);
                return collect14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect14 : Unit.INSTANCE;
            case 14:
                ConfigFlowCollector configFlowCollector15 = new ConfigFlowCollector(flowCollector, 15);
                Object collect15 = this.upstream.collect(configFlowCollector15, continuation);
                return collect15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect15 : Unit.INSTANCE;
            case 15:
                ConfigFlowCollector configFlowCollector16 = new ConfigFlowCollector(flowCollector, 16);
                Object collect16 = this.upstream.collect(configFlowCollector16, continuation);
                return collect16 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect16 : Unit.INSTANCE;
            case 16:
                ConfigFlowCollector configFlowCollector17 = new ConfigFlowCollector(flowCollector, 17);
                Object collect17 = this.upstream.collect(configFlowCollector17, continuation);
                return collect17 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect17 : Unit.INSTANCE;
            case 17:
                ConfigFlowCollector configFlowCollector18 = new ConfigFlowCollector(flowCollector, 18);
                Object collect18 = this.upstream.collect(configFlowCollector18, continuation);
                return collect18 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect18 : Unit.INSTANCE;
            case 18:
                // Kind 18 builds variant 8 rather than 19, taking the number that kind 7 leaves
                // free.
                ConfigFlowCollector configFlowCollector19 = new ConfigFlowCollector(flowCollector, 8);
                Object collect19 = this.upstream.collect(configFlowCollector19, continuation);
                return collect19 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect19 : Unit.INSTANCE;
            case 19:
                ConfigFlowCollector configFlowCollector20 = new ConfigFlowCollector(flowCollector, 20);
                Object collect20 = this.upstream.collect(configFlowCollector20, continuation);
                return collect20 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect20 : Unit.INSTANCE;
            case 20:
                ConfigFlowCollector configFlowCollector21 = new ConfigFlowCollector(flowCollector, 21);
                Object collect21 = this.upstream.collect(configFlowCollector21, continuation);
                return collect21 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect21 : Unit.INSTANCE;
            case 21:
                ConfigFlowCollector configFlowCollector22 = new ConfigFlowCollector(flowCollector, 22);
                Object collect22 = this.upstream.collect(configFlowCollector22, continuation);
                return collect22 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect22 : Unit.INSTANCE;
            case 22:
                ConfigFlowCollector configFlowCollector23 = new ConfigFlowCollector(flowCollector, 23);
                Object collect23 = this.upstream.collect(configFlowCollector23, continuation);
                return collect23 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect23 : Unit.INSTANCE;
            case 23:
                ConfigFlowCollector configFlowCollector24 = new ConfigFlowCollector(flowCollector, 24);
                Object collect24 = this.upstream.collect(configFlowCollector24, continuation);
                return collect24 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect24 : Unit.INSTANCE;
            case 24:
                ConfigFlowCollector configFlowCollector25 = new ConfigFlowCollector(flowCollector, 25);
                Object collect25 = this.upstream.collect(configFlowCollector25, continuation);
                return collect25 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect25 : Unit.INSTANCE;
            case 25:
                ConfigFlowCollector configFlowCollector26 = new ConfigFlowCollector(flowCollector, 26);
                Object collect26 = this.upstream.collect(configFlowCollector26, continuation);
                return collect26 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect26 : Unit.INSTANCE;
            case 26:
                // Kind 26 builds ConfigFlowCollector variant 27, the same number kind 7 passes to
                // FilterFlow. The two are different classes, so sharing the number does not make
                // them the same wrapper.
                ConfigFlowCollector configFlowCollector27 = new ConfigFlowCollector(flowCollector, 27);
                Object collect27 = this.upstream.collect(configFlowCollector27, continuation);
                return collect27 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect27 : Unit.INSTANCE;
            case 27:
                ConfigFlowCollector configFlowCollector28 = new ConfigFlowCollector(flowCollector, 28);
                Object collect28 = this.upstream.collect(configFlowCollector28, continuation);
                return collect28 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect28 : Unit.INSTANCE;
            case 28:
                ConfigFlowCollector configFlowCollector29 = new ConfigFlowCollector(flowCollector, 29);
                Object collect29 = this.upstream.collect(configFlowCollector29, continuation);
                return collect29 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect29 : Unit.INSTANCE;
            default:
                // Unknown kinds build variant 19, the number kind 18 skips. Adding a new kind
                // above 28 therefore changes its behaviour only once a branch is written for it.
                ConfigFlowCollector configFlowCollector30 = new ConfigFlowCollector(flowCollector, 19);
                // Suspension and completion are handled as in every other branch.
                Object collect30 = this.upstream.collect(configFlowCollector30, continuation);
                return collect30 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect30 : Unit.INSTANCE;
        }
    }
}
