/*
 * The view-model component's own type, as Hilt generates it for this app.
 */
package app.viewmodel;

public interface ViewModelComponentMarker extends ViewModelEntryPoint {
}
