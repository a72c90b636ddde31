/*
 * Wraps one of two MainActivity actions as a Kotlin Function0. Kind 0 calls
 * setSplashVisible(false), and any other kind clears the view model's pendingAction to null; both
 * return Unit.
 */
package app.config;

import com.app.mlounge.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so 1 or any other value takes the else branch.
        if (kind == 0) {
            boolean flag = MainActivity.started;
            activity.setSplashVisible(false);
        } else {
            boolean flag = MainActivity.started;
            activity.getViewModel().state.pendingAction.setValue(null);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
