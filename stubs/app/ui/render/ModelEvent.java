/*
 * Stand-in for the argument that SwitchFunction kind 13 takes and ignores, under the renamed name
 * app.ui.render.ModelEvent. No member is called on it.
 */
package app.ui.render;

public interface ModelEvent {
}
