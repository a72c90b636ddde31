/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the renamed name runtime.Slots:
 * empty is the empty-slot marker as nextSlot gives it.
 */
package runtime;

public final class Slots {
    public static final app.coroutine.EmptyMarker empty = app.coroutine.EmptyMarker.INSTANCE;

    private Slots() {
    }
}
