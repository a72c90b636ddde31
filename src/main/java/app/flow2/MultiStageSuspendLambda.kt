/*
 * Runs fourteen different suspending coroutine bodies from one SuspendLambda class, chosen by the
 * stage number fixed at construction. A caller invokes an instance with a scope and a completion.
 * invoke then calls create, which builds a fresh instance with the same stage, receiver and
 * captured values, and starts that copy's invokeSuspend with a Unit result. invokeSuspend branches
 * first on stage and then on resumeLabel. Label 0 starts the body, and each suspension point
 * stores its label before the call, so a later resume re-enters after that call. Any
 * COROUTINE_SUSPENDED from a call is returned unchanged; the outcome arrives later through another
 * invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import app.actions.Monitor
import app.actions.UserAction
import app.blocks.IndexBlock
import app.compat.AnimatedValue
import app.compat.Selection
import app.constraints.ConstraintState
import app.constraints.MetConstraints
import constraints.NetworkConstraintController
import app.constraints.NetworkConstraintTags
import app.constraints.UnmetConstraints
import app.controllers.ConstraintListener
import app.controllers.Pool
import app.core.EventCollector
import app.engine.DebridEngine
import app.geometry.Offsets
import app.gesture.InputPriority
import app.interaction.StatefulChangeListener
import app.joins.Joiner
import app.joins.JoinerCollector
import app.lambdas.ActionLambda
import app.scroll.ChannelEvent
import app.sync.Density
import app.alnezo.anime.DispatchLambda
import app.sync.JobHolder
import app.scroll.ScrollDefaults
import app.scroll.ScrollElement
import app.coroutine2.StreamStateCollector
import app.snapshot.ChangeTarget
import app.snapshot.SnapshotFlows
import app.trackers.TrackerTags
import app.ui.LastItemIndexProvider
import app.ui.layout2.ThemeFlowBlock
import app.ui.layout2.ThemeHolder
import app.ui2.AdultResolveTask
import app.worklog.WorkLogger
import com.imsdk.core.util.checks.Preconditions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive

/**
 * Every constructor passes arity 2 to SuspendLambda, which matches the Function2 shape (scope,
 * completion) that invoke accepts.
 */
class MultiStageSuspendLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Marks the current position inside the stage's body. 0 means not yet started, and 1 or 2 name
     * the suspension point to resume after. It is set before each suspending call and never reset,
     * so each run needs the fresh instance that create builds.
     */
    var resumeLabel: Int = 0
    /**
     * Selects the body that create, invoke and invokeSuspend run. Stages 0 to 12 have their own
     * branches; any other value takes the final branch, which create rebuilds as stage 13.
     */
    val stage: Int
    /**
     * Holds the first input for most stages. In stages 1, 8 and 12, create sets it to the scope
     * argument instead. Stage 1 also writes the scope back here before each suspension, so the
     * scope is still available after a resume.
     */
    var receiver: Any? = null
    /**
     * Holds the second input, whose type depends on the stage. It is read-only, so every copy made
     * by create shares the same object.
     */
    val captured: Any?

    constructor(function: Function2<*, *, *>, action: UserAction, completion: Continuation<Any?>?) : super(2, completion) {
        stage = 11
        receiver = function as SuspendLambda
        captured = action
    }

    /**
     * Used for stages 1, 8 and 12. receiver is left null here, and create fills it from its value
     * argument right after construction.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stage: Int) : super(2, completion) {
        this.stage = stage
        this.captured = captured
    }

    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, stage: Int) : super(2, completion) {
        this.stage = stage
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Copies receiver and captured into a new instance of the same stage, casting each to the type
     * that stage's body reads. A template can therefore be started many times, and each run gets
     * its own resumeLabel. A wrong type fails here with ClassCastException instead of inside the
     * body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any stage not listed here, including 13, takes the final branch and builds a stage-13
        // instance.
        when (stage) {
            0 -> return MultiStageSuspendLambda(receiver as Store, captured as Function0<*>, continuation, 0)
            1 -> {
                val lambda = MultiStageSuspendLambda(captured as StreamStateCollector, continuation, 1)
                // Stage 1 takes its receiver from the scope the coroutine is launched in, not from
                // the template.
                lambda.receiver = value
                return lambda
            }
            2 -> return MultiStageSuspendLambda(receiver as JobHolder, captured as Function2<*, *, *>, continuation, 2)
            3 -> return MultiStageSuspendLambda(receiver as Density, captured as ScrollElement, continuation, 3)
            4 -> return MultiStageSuspendLambda(receiver as Job, captured as DispatchLambda, continuation, 4)
            5 -> return MultiStageSuspendLambda(receiver as NetworkConstraintController, captured as ProducerScope<*>, continuation, 5)
            6 -> return MultiStageSuspendLambda(receiver as ThemeHolder, captured as Joiner, continuation, 6)
            7 -> return MultiStageSuspendLambda(receiver as LastItemIndexProvider, captured as Joiner, continuation, 7)
            8 -> {
                val lambda = MultiStageSuspendLambda(captured as AdultResolveTask, continuation, 8)
                lambda.receiver = value
                return lambda
            }
            9 -> return MultiStageSuspendLambda(receiver as DebridEngine, captured as Selection, continuation, 9)
            10 -> return MultiStageSuspendLambda(receiver as Function2<*, *, *>, captured as Monitor, continuation, 10)
            // Uses the first constructor, which sets stage to 11 itself, so no stage argument is
            // passed.
            11 -> return MultiStageSuspendLambda(receiver as SuspendLambda as Function2<*, *, *>, captured as UserAction, continuation)
            12 -> {
                val lambda = MultiStageSuspendLambda(captured as Pool, continuation, 12)
                lambda.receiver = value
                return lambda
            }
            else -> return MultiStageSuspendLambda(receiver as StatefulChangeListener, captured as ChangeTarget, continuation, 13)
        }
    }

    /**
     * Every stage starts the same way: create a fresh copy and run its body with a successful Unit
     * result. The return value is either the body's final value or COROUTINE_SUSPENDED. A scope
     * that is not a CoroutineScope fails the cast.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (stage) {
            0 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            10 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            // Stage 12 casts the scope to ProducerScope because its body sends on the producer's
            // channel and waits for it to close.
            12 -> return (create(scope as ProducerScope<*>, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope as CoroutineScope, completion as Continuation<*>) as MultiStageSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    // Runs a suspending call with this lambda as its continuation; yields its value or COROUTINE_SUSPENDED.
    private fun callSuspending(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Serves both the first run (resumeLabel 0) and every resume. result carries the outcome of
     * the call the body was suspended in, and getOrThrow rethrows a failure at that point in the
     * body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        when (stage) {
            // Loads everything through Store.loadAll and ensures the captured onDone callback runs
            // exactly once. That holds whether the first call throws, the resume carries a
            // failure, or the loaded value is not a Set.
            0 -> {
                val onDone = captured as Function0<*>
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        // A label outside the values this stage sets is reported through
                        // Preconditions.fail, and the body then returns null.
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    // On a first run the incoming result is only checked for failure; its Unit
                    // value is not used.
                    result.getOrThrow()
                    try {
                        val store = receiver as Store
                        // The label is set before the call, so that if loadAll suspends, the
                        // resume enters the label-1 branch above and picks up the loaded value.
                        resumeLabel = 1
                        value = Store.loadAll(store, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The cast checks that the loaded value is a Set. A mismatch throws
                    // ClassCastException, which still runs onDone before it propagates.
                    value as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            // Repeatedly receives a ChannelEvent from the collector's channel and passes it to
            // StreamStateCollector.handle, until the scope is no longer active. state.pending is
            // cleared on every exit, whether normal or by exception.
            1 -> {
                val state = captured as StreamStateCollector
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val scope: CoroutineScope
                var needsReceive: Boolean
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as CoroutineScope
                    try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        state.pending = null
                        throw e
                    }
                    // Resumed from receive: handle the item first; resumed from handling: receive the next one.
                    needsReceive = label == 2
                } else {
                    result.getOrThrow()
                    scope = receiver as CoroutineScope
                    // Nothing has been received yet; the first loop turn receives because
                    // needsReceive is true.
                    value = null
                    needsReceive = true
                }
                try {
                    while (true) {
                        if (needsReceive) {
                            // Activity is checked only before a receive. A handle call that has
                            // already started finishes before the loop can stop.
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            val channel = state.channel
                            // The scope is stored in receiver so the resumed body can read it back
                            // after this suspension.
                            receiver = scope
                            resumeLabel = 1
                            value = callSuspending { channel.receive() }
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        // After this event is handled, the next loop turn receives again.
                        needsReceive = true
                        val event = value as ChannelEvent
                        // Converts both bounds with the collector's metrics before each handle
                        // call, and passes them with the holder and the event.
                        val start = state.metrics.toPx(ScrollDefaults.START)
                        val end = state.metrics.toPx(ScrollDefaults.END)
                        val holder = state.holder
                        receiver = scope
                        // Label 2 means a resume after handle goes straight to the next receive,
                        // because handle's value is not used. For example, receive suspends under
                        // label 1; on resume the event arrives, needsReceive is false, so it is
                        // handled without receiving again.
                        resumeLabel = 2
                        if (StreamStateCollector.handle(state, holder, event, start, end, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    state.pending = null
                    throw e
                }
                state.pending = null
                return Unit
            }
            // Runs the captured block through JobHolder.run with UserInput priority. It always
            // ends with Unit, so any value that run produces is discarded.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = receiver as JobHolder
                    val reason = InputPriority.UserInput
                    val block = captured as Function2<*, *, *>
                    resumeLabel = 1
                    if (holder.run(reason, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Moves the ScrollElement's holder by an offset from Offsets.of. The first argument is
            // -1f when the Density is reversed and 1f otherwise, and the second is its amount.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val self = receiver as Density
                    val direction = if (self.reversed) -1f else 1f
                    val target = (captured as ScrollElement).holder
                    val offset = Offsets.of(direction, self.amount)
                    resumeLabel = 1
                    if (target.move(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs in two steps: wait for the receiver Job to finish, then await the captured
            // DispatchLambda. Label 1 resumes after join and falls through to the await; label 2
            // resumes after the await and only ends.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the await has already completed, so the only thing left is
                        // to rethrow a failure it carried.
                        if (label == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val runner = receiver as Job
                    resumeLabel = 1
                    if (callSuspending { runner.join() } === suspended) {
                        return suspended
                    }
                }
                // Reached on a first run that did not suspend in join, and on a label-1 resume.
                val dispatch = captured as DispatchLambda
                resumeLabel = 2
                if (dispatch.await(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Waits 1000 ms, then logs and sends UnmetConstraints on the captured producer. If the
            // coroutine is cancelled during the delay, delay throws, so neither the log nor the
            // send happens.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    resumeLabel = 1
                    if (callSuspending { delay(1000L) } === suspended) {
                        return suspended
                    }
                }
                WorkLogger.get().log(NetworkConstraintTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as ProducerScope<Any?>).trySend(UnmetConstraints(7))
                return Unit
            }
            // Collects a snapshot flow built from the ThemeHolder into a JoinerCollector for the
            // captured Joiner. The body ends only when that flow completes or throws.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val self = receiver as ThemeHolder
                    val flow = SnapshotFlows.of(ThemeFlowBlock(self, 4)) as Flow<Any?>
                    val collector = JoinerCollector(captured as Joiner, 1)
                    resumeLabel = 1
                    if (callSuspending { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as stage 6, but the snapshot flow is built from the LastItemIndexProvider
            // and the JoinerCollector is made with a different second argument.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val self = receiver as LastItemIndexProvider
                    val flow = SnapshotFlows.of(IndexBlock(self, 6)) as Flow<Any?>
                    val collector = JoinerCollector(captured as Joiner, 2)
                    resumeLabel = 1
                    if (callSuspending { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the task's source flow into an EventCollector built with the task and the
            // running scope. The scope comes from receiver, which create set to the launch scope.
            8 -> {
                val self = captured as AdultResolveTask
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val flow = self.source.flow() as Flow<Any?>
                    val collector = EventCollector(13, self, scope)
                    resumeLabel = 1
                    if (callSuspending { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates the DebridEngine's animation value toward 0 with the captured Selection,
            // and returns Unit once animateTo completes.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animation = (receiver as DebridEngine).animation as AnimatedValue
                    val target: Float? = 0.0f
                    val selection = captured as Selection
                    resumeLabel = 1
                    if (AnimatedValue.animateTo(animation, target, selection, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Calls the stored suspend block with the Monitor under this continuation. Unlike most
            // stages, it returns the block's own result, whether that comes directly or on a
            // label-1 resume.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        value = result.getOrThrow()
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val block = receiver as Function2<Any?, Any?, Any?>
                    val monitor = captured as Monitor
                    resumeLabel = 1
                    value = block.invoke(monitor, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Applies the SuspendLambda held in receiver to the captured UserAction and passes its
            // result through as this lambda's result.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        value = result.getOrThrow()
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val block = receiver as SuspendLambda
                    val action = captured as UserAction
                    resumeLabel = 1
                    value = (block as Function2<Any?, Any?, Any?>).invoke(action, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Registers a ConstraintListener with the pool's tracker and reports the current
            // constraint state on the producer channel. It then suspends in awaitClose until the
            // channel closes or the coroutine is cancelled, at which point the cleanup lambda
            // runs.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = receiver as ProducerScope<Any?>
                    val self = captured as Pool
                    val listener = ConstraintListener(self, holder)
                    val tracker = self.tracker
                    // Holding the lock across the add, the first-listener start and the send means
                    // two listeners registering at once cannot both start tracking.
                    synchronized(tracker.lock) {
                        // add returns false for a listener already in the set; in that case
                        // nothing is started or sent.
                        if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                            // The first listener starts tracking and fixes the initial state.
                            if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                                tracker.currentState = tracker.readState()
                                WorkLogger.get().log(
                                    TrackerTags.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                // Tracking starts only after currentState has been read, so the
                                // status computed below is based on that fresh reading.
                                tracker.startTracking()
                            }
                            // For example, if isConstrained(currentState) is true, the producer
                            // receives UnmetConstraints carrying the pool's reason; otherwise it
                            // receives MetConstraints.INSTANCE.
                            val status: ConstraintState =
                                if (self.isConstrained(tracker.currentState)) UnmetConstraints(self.reason()) else MetConstraints.INSTANCE
                            holder.channel.trySend(status)
                        }
                    }
                    val self2 = captured as Pool
                    // The cleanup lambda is given the same pool and listener that were registered
                    // above.
                    val cleanup = ActionLambda(24, self2, listener)
                    resumeLabel = 1
                    if (callSuspending { holder.awaitClose(cleanup) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Serves stage 13 and any unlisted stage. It collects the listener's changes into
                // an EventCollector that is given a new empty list and the captured ChangeTarget,
                // so each run starts with its own list.
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val sink = ArrayList<Any?>()
                    val flow = (receiver as StatefulChangeListener).changes() as Flow<Any?>
                    val collector = EventCollector(14, sink, captured as ChangeTarget)
                    resumeLabel = 1
                    if (callSuspending { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
