/*
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the obfuscated name
 * app.coroutine.l3_2: it holds the real CompositionLocal and turns the value the composer consumes
 * into the renamed type that the decompiled code casts it to.
 */
package app.coroutine;


import kotlin.jvm.functions.Function1;

public class l3_2 extends CompositionLocal {
    public final androidx.compose.runtime.CompositionLocal<?> real;
    private final Function1<Object, Object> wrap;

    public l3_2(androidx.compose.runtime.CompositionLocal<?> real, Function1<Object, Object> wrap) {
        this.real = real;
        this.wrap = wrap;
    }

    /** The consumed value under its renamed type. */
    public final Object wrap(Object value) {
        return wrap == null ? value : wrap.invoke(value);
    }
}
