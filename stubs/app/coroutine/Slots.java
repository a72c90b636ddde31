/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the renamed name
 * app.coroutine.Slots: EMPTY is the empty-slot marker as cachedValue gives it.
 */
package app.coroutine;

public final class Slots {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private Slots() {
    }
}
