/*
 * Click handler that pairs a callback with a boolean visibility state, its behaviour chosen by
 * mode at construction. Modes 0 and 6 act as a toggle: a true state is only set to false,
 * otherwise the callback runs. Modes 1 to 4 hide first and then run a callback that may be null.
 * Mode 5 shows first and then runs the callback, and any other mode runs the callback before
 * hiding.
 */
package app.detail2;

import app.coroutine.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int mode;
    public final Function0 callback;
    public final StateHolder visibleState;

    public ToggleStateAction(Function0 callback, StateHolder visibleState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                StateHolder state = this.visibleState;
                // The state must hold a non-null Boolean, or the cast and unboxing throw. Example:
                // true becomes false with no callback, while false leaves the state untouched and
                // calls back.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    this.callback.invoke();
                }
                break;
            }
            case 1: {
                // Hiding happens before the callback, so the callback already sees the state as
                // false.
                this.visibleState.setValue(Boolean.FALSE);
                Function0 action = this.callback;
                // Only modes 1 to 4 accept a null callback. Modes 0, 5, 6 and the default call it
                // without a check.
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            case 2: {
                this.visibleState.setValue(Boolean.FALSE);
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            case 3: {
                this.visibleState.setValue(Boolean.FALSE);
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            case 4: {
                this.visibleState.setValue(Boolean.FALSE);
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            case 5:
                this.visibleState.setValue(Boolean.TRUE);
                this.callback.invoke();
                break;
            case 6: {
                StateHolder state = this.visibleState;
                // Same check as mode 0: an open state is closed without running the callback.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    this.callback.invoke();
                }
                break;
            }
            default:
                // Reversed order: the callback runs while the state is still unchanged, and the
                // state is set to false afterwards.
                this.callback.invoke();
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
