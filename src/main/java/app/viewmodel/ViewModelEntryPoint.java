/*
 * The view-model component's entry point, as Hilt generates it; the view-model component's own
 * type extends it.
 */
package app.viewmodel;

public interface ViewModelEntryPoint {
}
