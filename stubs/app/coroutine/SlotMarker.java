/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty under the renamed name
 * app.coroutine.SlotMarker (root of the marker chain; its one object is c1.p_2.a).
 */
package app.coroutine;

public abstract class SlotMarker {
    protected SlotMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
