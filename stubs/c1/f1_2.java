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

public final class f1_2<T> implements app.coroutine.f1_2<T>, k3_2<T>, app.coroutine.StateHolder<T>, app.coroutine.BooleanState,
        app.coroutine.FlagState<T>, app.coroutine.MutableStateHolder<T>, app.coroutine.ReadableState<T>,
        app.coroutine.ValueState<T>, runtime.ValueState<T>, runtime.MutableValueState<T>, runtime.StateHolder<T>,
        runtime.MutableState<T>, app.coroutine.TreeNode, app.runtime.StateHolder {
    private static final Map<State<?>, WeakReference<f1_2<?>>> WRAPPERS = new WeakHashMap<>();
    public final State<T> real;

    private f1_2(State<T> real) {
        this.real = real;
    }

    public static <T> f1_2<T> of(State<T> state) {
        if (state instanceof f1_2) return (f1_2<T>) state;
        synchronized (WRAPPERS) {
            WeakReference<f1_2<?>> ref = WRAPPERS.get(state);
            f1_2<T> wrapper = ref == null ? null : (f1_2<T>) ref.get();
            if (wrapper == null) {
                wrapper = new f1_2<>(state);
                WRAPPERS.put(state, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        ((MutableState<T>) real).setValue(value);
    }

    @Override
    public T component1() {
        return ((MutableState<T>) real).component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return ((MutableState<T>) real).component2();
    }
}
