/*
 * Reads a state's value when invoked, chosen by kind: 7 gives a progress fraction, the state's
 * number as a float, for a progress indicator that follows the state.
 */
package app.core;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class StateValueLambda implements Function0 {
    public final State state;
    public final int kind;

    public StateValueLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) state.getValue()).floatValue();
    }
}
