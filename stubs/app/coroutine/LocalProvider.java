/*
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the renamed name
 * app.coroutine.LocalProvider, the type of the locals that DefaultProviderFactory kinds 14 and 15
 * read (no code builds them).
 */
package app.coroutine;

public class LocalProvider extends l3_2 {
    public LocalProvider(androidx.compose.runtime.CompositionLocal<?> real) {
        super(real, null);
    }
}
