/*
 * Supplies pointer-input handling for eight different widgets from one class. The variant picks a
 * case, and target is cast to the type that case needs. The case then hands pointerScope and
 * completion to a suspending helper: u2_2.d, x.v2_2.d, the scope's own O0 or coroutineScope. Every
 * case returns COROUTINE_SUSPENDED unchanged when the helper suspends and Unit otherwise.
 */
package app.player;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

import q2.v2_2;

import app.sync.u2_2;

public final class GestureHandler implements PointerInputEventHandler {

    /**
     * Values 0 to 6 select the matching case; any other value uses the default case, which expects
     * a v.f0_2 target. A target of the wrong type for its variant fails with ClassCastException at
     * the cast.
     */
    public final int variant;

    public final Object target;

    public GestureHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(k2.c0_2 pointerScope, Continuation completion) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                // Same path as TapGestureHandler: u2_2.d receives a PlayerCommandHandler built
                // from the PlayerViewModel target and 9.
                Object commandResult = u2_2.d(pointerScope, new PlayerCommandHandler((PlayerViewModel) target, 9), completion);
                return commandResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? commandResult : Unit.INSTANCE;
            case 1:
                u0.v0 requestNode = (u0.v0) target;
                j8.g_2 requestSource = requestNode.A;
                u0.t0_2 requestState = requestNode.z;
                // pointerScope must be a k2.s0_2 here, since the value handed to bi.p_2 is read
                // through it.
                k2.s0_2 pointerNode = (k2.s0_2) pointerScope;
                pointerNode.getClass();
                v2_2 viewConfiguration = p2.m_2.g(pointerNode).V;
                Object requestResult = x.v2_2.d(pointerScope, new a1.s0_2(new bi.p_2(viewConfiguration), requestSource, requestState, null), completion);
                // This check already maps any non-suspended result to Unit, so the return below
                // yields either the suspended marker or Unit.
                if (requestResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    requestResult = Unit.INSTANCE;
                }
                return requestResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? requestResult : Unit.INSTANCE;
            case 2:
                p0.g_2 menuState = (p0.g_2) target;
                Object menuResult = x.v2_2.d(pointerScope, new n0.b_2(0, null, new lc.o0_2(menuState, 5)), completion);
                if (menuResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    menuResult = Unit.INSTANCE;
                }
                return menuResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? menuResult : Unit.INSTANCE;
            case 3:
                Object clickResult = x.v2_2.d(pointerScope, new a1.s0_2((r0.c_2) target, null), completion);
                return clickResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? clickResult : Unit.INSTANCE;
            case 4:
                // This case calls O0 on the pointer scope itself, which must therefore be a
                // k2.s0_2, with target as the Function1 inside n0.b_2.
                Object selectionResult = ((k2.s0_2) pointerScope).O0(new n0.b_2(1, null, (Function1) target), completion);
                return selectionResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? selectionResult : Unit.INSTANCE;
            case 5:
                // coroutineScope does not complete until MultiTaskLambda and anything it launches
                // have finished.
                Object scopeResult = CoroutineScopeKt.coroutineScope(new MultiTaskLambda(pointerScope, (j0.v0) target, null, 4), completion);
                if (scopeResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    scopeResult = Unit.INSTANCE;
                }
                return scopeResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? scopeResult : Unit.INSTANCE;
            case 6:
                Object touchResult = x.v2_2.d(pointerScope, new a1.n0_2((v.i_2) target, null, 2), completion);
                return touchResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? touchResult : Unit.INSTANCE;
            default:
                v.f0_2 clickableNode = (v.f0_2) target;
                // The extra action is built only when clickableNode.P is true and g0 is non-null;
                // otherwise null goes into cb.u_2 in its place, while pressTask and tapAction are
                // always passed.
                v.d0_2 optionalAction = (clickableNode.P && clickableNode.g0 != null) ? new v.d0_2(clickableNode, 0) : null;
                v.e0_2 pressTask = new v.e0_2(clickableNode, null);
                v.d0_2 tapAction = new v.d0_2(clickableNode, 1);
                x.k0_2 defaultPress = u2_2.a;
                Object tapResult = CoroutineScopeKt.coroutineScope(new cb.u_2(pointerScope, pressTask, optionalAction, null, tapAction, null), completion);
                if (tapResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    tapResult = Unit.INSTANCE;
                }
                return tapResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? tapResult : Unit.INSTANCE;
        }
    }
}
