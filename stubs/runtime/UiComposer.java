/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under the renamed name
 * runtime.UiComposer, one link of the composer chain rooted at runtime.ComposerHandle.
 */
package runtime;

public class UiComposer extends app.coroutine.Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** currentCompositionLocalMap */
    public final k1.s_2 currentLocals() {
        return currentLocalMap();
    }
}
