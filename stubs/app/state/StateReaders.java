/*
 * Stand-in for a runtime state read (IntState.intValue, or the int value of a state) under the
 * renamed name app.state.StateReaders.
 */
package app.state;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;

public final class StateReaders {
    private StateReaders() {
    }

    public static int readInt(State<?> state) {
        return state instanceof IntState ? ((IntState) state).getIntValue() : ((Number) state.getValue()).intValue();
    }
}
