/*
 * Stand-in for the argument that SwitchFunction kind 16 takes and ignores, under the renamed name
 * app.input.ScrollEvent. No member is called on it.
 */
package app.input;

public interface ScrollEvent {
}
