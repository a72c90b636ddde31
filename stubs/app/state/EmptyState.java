/*
 * Stand-in for the empty state that SwitchFunction kind 26 builds, under the renamed name
 * app.state.EmptyState. It holds nothing.
 */
package app.state;

public final class EmptyState {
}
