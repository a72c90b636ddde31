/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty under the obfuscated name
 * app.coroutine.g_2; R8 merged into it a(info), the Recomposer companion's removeRunning: it takes
 * a recomposer's info out of the running recomposers (k2_2.z).
 */
package app.coroutine;

public abstract class g_2 extends EmptyMarker {
    protected g_2() {
    }

    public static void a(Object info) {
        kotlinx.coroutines.flow.MutableStateFlow<Object> running = k2_2.z;
        i1.b_2 current;
        i1.b_2 updated;
        do {
            current = (i1.b_2) running.getValue();
            updated = current.minus(info);
        } while (current != updated && !running.compareAndSet(current, updated));
    }
}
