/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty under the renamed name
 * app.coroutine.EmptyMarker; INSTANCE is the marker that the renamed slot readers give.
 */
package app.coroutine;

public abstract class EmptyMarker extends SlotMarker {
    public static final EmptyMarker INSTANCE = new c1.g_2();

    protected EmptyMarker() {
    }
}
