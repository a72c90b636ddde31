/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the renamed name
 * runtime.Sentinels: empty is Composer.Empty, as rememberedValue gives it.
 */
package runtime;

public final class Sentinels {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Sentinels() {
    }
}
