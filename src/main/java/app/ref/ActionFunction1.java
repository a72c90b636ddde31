/*
 * Adapts a no-argument action into a one-argument function, and kind decides what happens to the
 * argument and the result. Kinds 0, 3, 4 and 5 run the action and return Unit. Kinds 1 and 2
 * return the action's own result. Kind 6 treats the argument as x2.c0_2 and stores a progress
 * value taken from the action. Any other kind returns the result as a float. PointerTapHandler
 * builds it with kinds 0, 3 and 5.
 */
package app.ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class ActionFunction1 implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionFunction1(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Function0 action = this.action;
        // Every kind except 6 ignores the argument o.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    return action.invoke();
                }
            case 2:
                {
                    return action.invoke();
                }
            case 3:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    x2.c0_2 semantics = (x2.c0_2) o;
                    // The action must return a Number; for example a result of 0.4 gives current
                    // 0.4, and NaN gives null and so current 0.0.
                    Object result = action.invoke();
                    // NaN progress is reported as 0
                    Float value = (Float) (Float.isNaN(((Number) result).floatValue()) ? null : result);
                    float current = value != null ? value.floatValue() : 0.0F;
                    // current is not clamped to the range 0..1, so a result of 1.5 is
                    // stored as 1.5.
                    ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1.0F);
                    x2.i_2 rangeInfo = new x2.i_2(current, range);
                    KProperty[] properties = x2.a0_2.a;
                    x2.b0_2 key = x2.y_2.c;
                    KProperty property = x2.a0_2.a[1];
                    semantics.a(key, rangeInfo);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The action must return a Number, and its float value is boxed as the result.
                    return ((Number) action.invoke()).floatValue();
                }
        }
    }
}
