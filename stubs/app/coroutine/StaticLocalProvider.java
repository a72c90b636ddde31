/*
 * Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the renamed name
 * app.coroutine.StaticLocalProvider, the type of the settings local that DefaultProviderFactory
 * kind 23 reads (no code builds it).
 */
package app.coroutine;

public class StaticLocalProvider extends LocalProvider {
    public StaticLocalProvider(androidx.compose.runtime.CompositionLocal<?> real) {
        super(real);
    }
}
