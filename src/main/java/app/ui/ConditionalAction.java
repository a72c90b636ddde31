/*
 * Runs a stored action depending on a boolean fixed at construction, so every invoke of one
 * instance makes the same choice. Unit is returned whether or not the action ran, and the action's
 * own result is discarded.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    // 0 and 1 run the action when the condition is false, other values when it is true
    public final int classId;
    public final boolean $condition;
    public final Function0 $action;

    public ConditionalAction(boolean condition, Function0 action, int classId) {
        this.classId = classId;
        this.$condition = condition;
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Cases 0 and 1 have identical bodies.
            case 0:
                if (!this.$condition) {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.$condition) {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.$condition) {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
