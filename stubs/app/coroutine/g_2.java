/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty under the obfuscated name
 * app.coroutine.g_2.
 */
package app.coroutine;

public abstract class g_2 extends EmptyMarker {
    protected g_2() {
    }
}
