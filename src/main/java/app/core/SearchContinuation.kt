/*
 * Runs one of three pointer-input suspend bodies, chosen by kind, over a PointerScope, saving its
 * progress in mode, receiver, held and extra across each suspension. Kind 0 watches Main-pass
 * events without end, launching HoverAction or closing the ButtonState on certain event types.
 * Kind 1 waits for a first down, then fires onClick (after a possible focus request) once that
 * still-pressed pointer moves beyond the slop before the tap timeout. After the click it consumes
 * the rest of the press. Kind 2 counts repeated presses on a ClickCounter and hands the event to
 * SelectionGestures. invoke always runs a fresh copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import app.sync.ScreenHelper
import app.sync.SlopHelper
import checks.Preconditions
import clicks.ClickCounter
import collections.NodeVector
import com.imsdk.base.core.util.Logger
import config.ViewSettings
import controls.ButtonCallback
import controls.ButtonState
import focus.FocusRequests
import focus.FocusTarget
import geometry.Timestamp
import gestures.SelectionGestures
import handlers.GestureHandler
import input.EventPass
import input.PointerChange
import input.PointerEvent
import input.PointerIds
import input.PointerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.TouchListener
import modifiers.ClickNode
import nodes.Node
import pointers.EventChecks
import traversal.DelegatingNode
import traversal.NodeTraversal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Three coroutine bodies share this class; kind selects which one runs.
class SearchContinuation : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means not started, and each positive value names the
     * suspension a resumed call continues from; kind 0 uses 1, kind 1 uses 1 to 3, kind 2 uses 1
     * to 4, and any other value is logged and yields null.
     */
    var mode: Int = 0
    /**
     * The PointerScope this copy runs in; create sets it, and each body writes it back before
     * suspending so a resume can read it, while kind 2 clears it to null before its final hand-off
     * calls.
     */
    var receiver: Any? = null
    /**
     * Selects the body in both create and invokeSuspend: 0 for the ButtonState loop, 1 for click
     * detection, any other value for press counting; each constructor fixes it.
     */
    val kind: Int
    /**
     * For kinds 0 and 1 the EventPass saved across a suspension, set to null while kind 1 drains
     * the release; for kind 2 it is the ClickCounter passed to the constructor and read back by
     * create.
     */
    var held: Any? = null
    /**
     * The CoroutineScope for kind 0, the first-down PointerChange saved during a kind 1 run, or
     * the GestureHandler for kind 2.
     */
    var extra: Any? = null
    /**
     * Constructor input that never changes: the ButtonState, ClickNode or TouchListener, depending
     * on kind.
     */
    val source: Any?

    constructor(
        counter: ClickCounter,
        handler: GestureHandler,
        listener: TouchListener,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        // Sets kind 2; create reads held, extra and source back when copying, so they must keep
        // the counter, handler and listener.
        kind = 2
        held = counter
        extra = handler
        source = listener
    }

    /**
     * Builds a new instance of the same kind from this one's constructor inputs and sets value as
     * its receiver; mode starts again at 0 in the copy, so one instance can be started any number
     * of times.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val lambda = SearchContinuation(extra as CoroutineScope, source as ButtonState, completion)
                lambda.receiver = value
                return lambda as Continuation<Unit>
            }
            1 -> {
                val lambda = SearchContinuation(source as ClickNode, completion)
                lambda.receiver = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val lambda = SearchContinuation(
                    held as ClickCounter,
                    extra as GestureHandler,
                    source as TouchListener,
                    completion
                )
                lambda.receiver = value
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * p1 must be a PointerScope and p2 the completion; a copy from create is driven with a success
     * Unit, so the result is COROUTINE_SUSPENDED or the body's final value, and every kind branch
     * does the same.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as PointerScope
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, continuation) as SearchContinuation).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as SearchContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as SearchContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                val state = source as ButtonState
                val suspended = COROUTINE_SUSPENDED
                val mode = this.mode
                val pass: EventPass
                val scope: PointerScope
                var next: Any?
                if (mode != 0) {
                    if (mode != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pass = held as EventPass
                    scope = receiver as PointerScope
                    result.getOrThrow()
                    next = result.getOrNull()
                } else {
                    result.getOrThrow()
                    scope = receiver as PointerScope
                    pass = EventPass.Main
                    // Scope and pass are stored and mode set to 1 before awaiting, so a later
                    // resume of this same object continues in the loop below.
                    receiver = scope
                    held = pass
                    this.mode = 1
                    next = scope.awaitEvent(pass, this)
                    // If awaitEvent returned an event at once, it is handled in the loop without
                    // suspending.
                    if (next === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = next as PointerEvent
                    // Only events whose first change has type 2 are acted on; then event type 4
                    // launches HoverAction on the saved scope, type 5 closes the ButtonState
                    // through ButtonCallback, and other types are ignored.
                    if ((event.changes[0] as PointerChange).type == 2) {
                        val type = event.type
                        if (type == 4) {
                            (extra as CoroutineScope).launch(
                                block = HoverAction(state, null, 1) as suspend CoroutineScope.() -> Unit
                            )
                        } else if (type == 5) {
                            (state as ButtonCallback).close()
                        }
                    }
                    // State is saved again before each wait; the loop keeps handling events that
                    // are ready at once and leaves only when awaitEvent suspends.
                    receiver = scope
                    held = pass
                    this.mode = 1
                    next = scope.awaitEvent(pass, this)
                } while (next !== suspended)
                return suspended
            }
            1 -> {
                // Kind 1 modes: 1 waits for the first down, 2 waits for later events of that
                // pointer, 3 drains the pointer after the click.
                val clickNode = source as ClickNode
                var suspended: Any = COROUTINE_SUSPENDED
                val mode = this.mode
                val down: PointerChange
                val scope: PointerScope
                var next: Any?
                if (mode != 0 && mode != 1 && mode != 2) {
                    if (mode != 3) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = extra as PointerChange
                    scope = receiver as PointerScope
                    result.getOrThrow()
                    next = result.getOrNull()
                } else {
                    val pass: EventPass
                    var eventResult: Any?
                    if (mode == 2) {
                        pass = held as EventPass
                        down = extra as PointerChange
                        scope = receiver as PointerScope
                        result.getOrThrow()
                        eventResult = result.getOrNull()
                    } else {
                        val downResult: Any?
                        if (mode != 0) {
                            scope = receiver as PointerScope
                            result.getOrThrow()
                            downResult = result.getOrNull()
                        } else {
                            result.getOrThrow()
                            scope = receiver as PointerScope
                            val initialPass = EventPass.Initial
                            receiver = scope
                            this.mode = 1
                            // awaitFirstDown is called with true and the Initial pass; mode 1 is
                            // set first so a suspended call resumes at the down-handling step.
                            downResult = ScreenHelper.awaitFirstDown(scope, true, initialPass, this)
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerChange
                        val downType = down.type
                        val position = down.position
                        // Only down changes of type 3 or 4 continue; any other type ends the run
                        // with Unit and no click.
                        if (downType != 3 && downType != 4) {
                            return Unit
                        }
                        // position packs two Float bit patterns, x in the high 32 bits and y in
                        // the low 32; the host size packs integer width and height the same way.
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        val inside: Int
                        // Whether the down position lies within the scope's packed size
                        if (Float.fromBits(xBits) >= 0.0f
                            && Float.fromBits(xBits) < (scope.host.size shr 32).toInt().toFloat()
                            && Float.fromBits(yBits) >= 0.0f
                            && Float.fromBits(yBits) < (0xffffffffL and scope.host.size).toInt().toFloat()
                        ) {
                            inside = 1
                        } else {
                            inside = 0
                        }
                        // A non-passive node whose down landed outside the host listens on the
                        // Main pass, otherwise on Initial. Example: width 100, height 50, down at
                        // (120f, 10f): 120 is not below 100, so inside is 0 and Main is used.
                        pass = if (!clickNode.isPassive && inside == 0) EventPass.Main else EventPass.Initial
                        receiver = scope
                        extra = down
                        held = pass
                        this.mode = 2
                        eventResult = scope.awaitEvent(pass, this)
                        if (eventResult === suspended) {
                            return suspended
                        }
                    }
                    // Each event is searched for the first change with the down's pointer id that
                    // is unconsumed and still pressed.
                    var found: PointerChange? = null
                    while (true) {
                        val event = eventResult as PointerEvent
                        val changes = event.changes
                        val size = changes.size
                        var index = 0
                        var match: Any? = null
                        while (true) {
                            if (index >= size) {
                                match = null
                                break
                            }
                            match = changes[index]
                            val change = match as PointerChange
                            if (!change.isConsumed() && PointerIds.same(change.id, down.id) && change.pressed) {
                                break
                            }
                            index++
                        }
                        found = match as PointerChange?
                        if (found == null || found.uptime - down.uptime >= scope.config().tapTimeout() || event.category == 2) {
                            found = null
                            break
                        }
                        // The click is chosen only when the still-pressed pointer has moved
                        // farther than the slop from the down position; within the slop the loop
                        // saves state and waits for the next event.
                        if (Timestamp.distance(Timestamp.minus(found.position, down.position)) > scope.config().slop()) {
                            break
                        }
                        receiver = scope
                        extra = down
                        held = pass
                        this.mode = 2
                        eventResult = scope.awaitEvent(pass, this)
                        if (eventResult === suspended) {
                            return suspended
                        }
                    }
                    if (found == null) {
                        return Unit
                    }
                    // Passive click nodes skip the focus request and go straight to onClick.
                    if (!clickNode.isPassive) {
                        // Request focus on the first focus target reached from the click node (kind bit 0x400).
                        var node: Node? = clickNode.node
                        // Holds extra candidates when a delegating node has more than one delegate
                        // with the 0x400 bit; the first such delegate is followed directly and the
                        // others wait here.
                        var stack: NodeVector? = null
                        search@ while (true) {
                            // When the node and its delegates yield no FocusTarget, the search
                            // moves depth-first into the children.
                            if (node == null) {
                                if (!clickNode.node.isAttached) {
                                    Preconditions.fail("visitChildren called on an unattached node")
                                }
                                // branches works as a stack: the node's child is pushed, or
                                // NodeTraversal.addChildren fills it when there is no child, and
                                // removeAt on the last index takes the most recent entry.
                                val branches = NodeVector(arrayOfNulls<Node>(16))
                                val self = clickNode.node
                                val child = self.child
                                if (child == null) {
                                    NodeTraversal.addChildren(branches, self)
                                } else {
                                    branches.add(child)
                                }
                                outer@ while (true) {
                                    var size = branches.size
                                    if (size == 0) {
                                        break@outer
                                    }
                                    size--
                                    var current: Node? = branches.removeAt(size) as Node
                                    // A branch without the 0x400 bit in childKinds holds no
                                    // candidate itself, so only its children are pushed.
                                    if ((current.childKinds and 0x400) == 0) {
                                        NodeTraversal.addChildren(branches, current)
                                        continue@outer
                                    }
                                    // Walks the child chain from current to the first node with
                                    // the 0x400 bit, then tests it and its delegates as at the top
                                    // level; if none is a FocusTarget, the next branch is taken.
                                    inner@ while (true) {
                                        if (current == null) {
                                            continue@outer
                                        }
                                        if ((current.kinds and 0x400) != 0) {
                                            var pending: NodeVector? = null
                                            chain@ while (current != null) {
                                                if (current is FocusTarget) {
                                                    // A focus request ends every loop: break@inner
                                                    // reaches break@outer and then break@search.
                                                    FocusRequests.request(current)
                                                    break@inner
                                                }
                                                if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                                                    var delegate = current.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kinds and 0x400) != 0) {
                                                            // Same split as at the top level: one matching
                                                            // delegate replaces current and the chain repeats,
                                                            // while further ones move current and themselves
                                                            // into pending.
                                                            if (++count == 1) {
                                                                current = delegate
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = NodeVector(arrayOfNulls<Node>(16))
                                                                }
                                                                if (current != null) {
                                                                    pending.add(current)
                                                                    current = null
                                                                }
                                                                pending.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue@chain
                                                    }
                                                }
                                                current = NodeTraversal.pop(pending)
                                            }
                                            continue@outer
                                        }
                                        current = current.child
                                    }
                                    break@outer
                                }
                                break@search
                            }
                            // The click node itself, or a delegate reached from it, is tried
                            // before any child.
                            if (node is FocusTarget) {
                                FocusRequests.request(node)
                                break@search
                            }
                            // Walks delegate and its child links; with exactly one 0x400 delegate
                            // it becomes node and is tested again. Example: matching delegates A
                            // then B make node A, then stack A and B, leaving node null.
                            if ((node.kinds and 0x400) != 0 && node is DelegatingNode) {
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<Node>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue@search
                                }
                            }
                            // Takes the next stacked candidate; when this yields null the search
                            // goes on into the children.
                            node = NodeTraversal.pop(stack)
                        }
                    }
                    // onClick runs before the matching change is consumed; mode 3 then drains the
                    // same pointer on the Initial pass.
                    clickNode.onClick.invoke()
                    found.consume()
                    val releasePass = EventPass.Initial
                    receiver = scope
                    extra = down
                    held = null
                    this.mode = 3
                    next = scope.awaitEvent(releasePass, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // Consumes each event's unconsumed pressed change of the down pointer; once an
                // event has none, the run ends with Unit.
                do {
                    val changes = (next as PointerEvent).changes
                    val size = changes.size
                    var index = 0
                    var match: Any? = null
                    while (true) {
                        if (index >= size) {
                            match = null
                            break
                        }
                        match = changes[index]
                        val change = match as PointerChange
                        if (!change.isConsumed() && PointerIds.same(change.id, down.id) && change.pressed) {
                            break
                        }
                        index++
                    }
                    val change = match as PointerChange?
                    if (change == null) {
                        suspended = Unit
                        break
                    }
                    change.consume()
                    val releasePass = EventPass.Initial
                    receiver = scope
                    extra = down
                    held = null
                    this.mode = 3
                    // Waits again only while results arrive at once; a suspension returns
                    // COROUTINE_SUSPENDED and a resume re-enters this loop at mode 3.
                    next = scope.awaitEvent(releasePass, this)
                } while (next !== suspended)
                return suspended
            }
            else -> {
                // Kind 2 modes: 1 waits for the down from awaitDown, 2 to 4 wait on the
                // SelectionGestures handlers, whose result is only checked for failure before
                // returning Unit.
                val counter = held as ClickCounter
                var suspended: Any = COROUTINE_SUSPENDED
                val mode = this.mode
                val scope: PointerScope
                val next: Any?
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2 && mode != 3 && mode != 4) {
                            Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    scope = receiver as PointerScope
                    result.getOrThrow()
                    next = result.getOrNull()
                } else {
                    result.getOrThrow()
                    scope = receiver as PointerScope
                    receiver = scope
                    this.mode = 1
                    next = SelectionGestures.awaitDown(scope, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                val event = next as PointerEvent
                // A press within repeatTimeout of the previous one and closer than the slop for
                // the previous pointer type adds one; anything else restarts at 1. Example:
                // previous uptime 100, this 300, repeatTimeout 400, distance under slop: count
                // goes from 1 to 2.
                val settings = counter.settings as ViewSettings
                val previous = counter.previous as PointerChange?
                val first = event.changes[0] as PointerChange
                if (previous != null && first.uptime - previous.uptime < settings.repeatTimeout()) {
                    val slop = SlopHelper.slopFor(settings, previous.type)
                    if (Timestamp.distance(Timestamp.minus(previous.position, first.position)) < slop) {
                        counter.count++
                    } else {
                        counter.count = 1
                    }
                } else {
                    counter.count = 1
                }
                // The first change is stored as the previous press before any handling, so the
                // next run compares against it.
                counter.previous = first
                val precise = EventChecks.isPrecise(event)
                // For precise events with any bit of 0x21 set in buttons, handleMousePress runs
                // only when no change is consumed; a consumed change breaks out, skips the
                // non-precise branch and ends with Unit.
                if (precise && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            val handler = extra as GestureHandler
                            receiver = null
                            this.mode = 2
                            if (SelectionGestures.handleMousePress(scope, handler, counter, event, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if ((changes[index] as PointerChange).isConsumed()) {
                            break
                        }
                        index++
                    }
                }
                // Non-precise events go to handleFirstPress when the count is 1 and to
                // handleRepeatPress with the count otherwise; mode is set before each call so a
                // resume returns Unit.
                if (!precise) {
                    val count = counter.count
                    val listener = source as TouchListener
                    if (count == 1) {
                        receiver = null
                        this.mode = 3
                        if (SelectionGestures.handleFirstPress(scope, listener, event, this) === suspended) {
                            return suspended
                        }
                    } else {
                        receiver = null
                        this.mode = 4
                        if (SelectionGestures.handleRepeatPress(scope, listener, event, count, this) === suspended) {
                            return suspended
                        }
                    }
                }
                suspended = Unit
                return suspended
            }
        }
    }

    /**
     * Kind 0 constructor: keeps the scope used to launch HoverAction and the ButtonState; held and
     * receiver stay null until the body runs.
     */
    constructor(scope: CoroutineScope, state: ButtonState, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        kind = 0
        extra = scope
        source = state
    }

    /**
     * Kind 1 constructor: only the ClickNode is stored; extra and held are filled during the run.
     */
    constructor(clickNode: ClickNode, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        kind = 1
        source = clickNode
    }
}
