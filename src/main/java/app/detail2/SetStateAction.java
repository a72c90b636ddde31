/*
 * Wraps a value and a state holder in a no-argument callback that writes the value into the holder
 * on each invocation and returns Unit.INSTANCE. The value and holder are fixed at construction, so
 * repeated calls store the same object again.
 */
package app.detail2;

import app.coroutine.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int caseIndex;
    public final Object value;
    public final StateHolder state;

    public SetStateAction(Object value, StateHolder state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All four branches do the same write, so the caseIndex chosen at construction does not
        // change the outcome.
        switch (this.caseIndex) {
            case 0: {
                final Object value = this.value;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                final Object value = this.value;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                final Object value = this.value;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                final Object value = this.value;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
