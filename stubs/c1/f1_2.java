/*
 * Stand-in for androidx.compose.runtime.MutableState (and State) under the obfuscated name
 * c1.f1_2: it wraps a real state object and hands reads and writes on to it, so snapshot reads
 * are recorded against the real state. One wrapper passes as every renamed state name; of gives
 * the one wrapper of a real state.
 */
package c1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class f1_2 implements app.coroutine.f1_2, k3_2, app.coroutine.StateHolder, app.coroutine.BooleanState {
    private static final Map<State<?>, WeakReference<f1_2>> WRAPPERS = new WeakHashMap<>();
    public final State<Object> real;

    private f1_2(State<Object> real) {
        this.real = real;
    }

    public static f1_2 of(State<?> state) {
        if (state instanceof f1_2) return (f1_2) state;
        synchronized (WRAPPERS) {
            WeakReference<f1_2> ref = WRAPPERS.get(state);
            f1_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new f1_2((State<Object>) state);
                WRAPPERS.put(state, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return ((MutableState<Object>) real).component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return ((MutableState<Object>) real).component2();
    }
}
