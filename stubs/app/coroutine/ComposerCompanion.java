/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the renamed name
 * app.coroutine.ComposerCompanion: Empty, empty and EMPTY are the runtime's Composer.Empty, the
 * value that rememberedValue gives for an empty slot.
 */
package app.coroutine;

public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = Empty;
    public static final Object EMPTY = Empty;

    private ComposerCompanion() {
    }
}
