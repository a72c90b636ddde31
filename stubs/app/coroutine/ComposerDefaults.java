/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the renamed name
 * app.coroutine.ComposerDefaults: EMPTY is Composer.Empty, as rememberedValue gives it.
 */
package app.coroutine;

public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
