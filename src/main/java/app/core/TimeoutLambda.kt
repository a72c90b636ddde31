/*
 * Runs one of three suspend bodies, chosen by kind, each started through invoke on a fresh copy
 * made by create. Kind 0 attaches the argument to an InputSession and collects a SessionFlow into
 * a SessionCollector built around the action. Kind 1 forwards to TaskRunner.execute. Any other
 * kind waits for AwaitDismissal under a 1500 ms timeout, then closes the ButtonCallback unless the
 * priority is PreventUserInput. label records where a resumed call continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import com.imsdk.base.core.util.Logger
import controls.AwaitDismissal
import controls.ButtonCallback
import gestures.ShowRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import owners.TaskOwner
import priority.InputPriority
import tasks.TaskRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Three coroutine bodies share this class; kind selects which one runs.
class TimeoutLambda : SuspendLambda, Function1<Any?, Any?> {
    /**
     * 0 before the first run, then 1 for kinds 0 and 1 or 2 for other kinds once the body has
     * suspended; any other value is logged and gives null.
     */
    var label: Int = 0
    val kind: Int
    /**
     * Per kind, owner is the InputSession, TaskRunner or ButtonCallback; argument is the value
     * attached, the TaskOwner or the ShowRequest; action is the collector function, the task block
     * or the InputPriority.
     */
    val owner: Any?
    val argument: Any?
    val action: Any?

    constructor(
        runner: TaskRunner,
        taskOwner: TaskOwner,
        function: Function2<*, *, *>,
        continuation: Continuation<*>?
    ) : super(1, continuation as Continuation<Any?>?) {
        // Fixes kind 1 and keeps the block as a SuspendLambda; create casts it back to Function2
        // for the copy.
        kind = 1
        owner = runner
        argument = taskOwner
        action = function as SuspendLambda
    }

    /**
     * Copies owner, argument and action into a new instance of the same kind with label 0; kinds 0
     * and 2 go through the general constructor with an explicit kind.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val session = this.owner as InputSession
                val action = this.action as Function4<*, *, *, *, *>
                return TimeoutLambda(session, argument, action, completion, 0) as Continuation<Unit>
            }
            1 -> return TimeoutLambda(
                this.owner as TaskRunner,
                argument as TaskOwner,
                (this.action as SuspendLambda) as Function2<*, *, *>,
                completion
            ) as Continuation<Unit>
            else -> return TimeoutLambda(
                this.owner as ButtonCallback,
                argument as ShowRequest,
                this.action as InputPriority,
                completion,
                2
            ) as Continuation<Unit>
        }
    }

    /**
     * p1 is the completion; the copy is started with a success Unit and its result, possibly
     * COROUTINE_SUSPENDED, is returned.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val continuation = p1 as Continuation<*>
        return when (kind) {
            0 -> (create(continuation) as TimeoutLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(continuation) as TimeoutLambda).invokeSuspend(Result.success(Unit))
            else -> (create(continuation) as TimeoutLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val session = owner as InputSession
                var suspended: Any = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Attaching and collecting happen only at label 0; a resume at label 1 just
                    // checks the collection result for failure and returns Unit.
                    session.attach(argument)
                    val flow = SessionFlow(session, 4)
                    val collector = SessionCollector(action as Function4<*, *, *, *, *>, session, null, 2)
                    this.label = 1
                    if (Flows.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                suspended = Unit
                return suspended
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        outcome = result.getOrNull()
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val runner = owner as TaskRunner
                    val taskOwner = argument as TaskOwner
                    val block = action as SuspendLambda
                    this.label = 1
                    // The runner's result is returned as is: COROUTINE_SUSPENDED while it
                    // suspends, otherwise its value, and on resume at label 1 the delivered value
                    // is returned the same way.
                    outcome = runner.execute(taskOwner, block as Function2<*, *, *>, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val priority = action as InputPriority
                val request = argument as ShowRequest
                val callback = owner as ButtonCallback
                var suspended: Any = COROUTINE_SUSPENDED
                val label = this.label
                // Failures from the first start or from a resume are caught into error, so the
                // callback is closed on both paths before the failure is rethrown.
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val wait = AwaitDismissal(request, null, 0)
                        this.label = 2
                        // withTimeout cancels the wait after 1500 ms and throws
                        // TimeoutCancellationException, which lands in error like any other
                        // failure.
                        val timed: suspend () -> Any? = {
                            withTimeout(1500L, wait as suspend CoroutineScope.() -> Any?)
                        }
                        if (timed.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    // PreventUserInput leaves the callback open; any other priority closes it even
                    // when the wait failed or timed out.
                    if (priority != InputPriority.PreventUserInput) {
                        callback.close()
                    }
                    throw error
                }
                if (priority != InputPriority.PreventUserInput) {
                    callback.close()
                }
                suspended = Unit
                return suspended
            }
        }
    }

    /**
     * General constructor used by create for kinds 0 and 2; kind is stored as given.
     */
    constructor(owner: Any?, argument: Any?, action: Any?, continuation: Continuation<*>?, kind: Int) :
        super(1, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
        this.action = action
    }
}
