/*
 * Stand-in for the receiver that SwitchFunction kind 26 takes and ignores (it builds an EmptyState
 * for any host), under the renamed name app.action.ActionHost. No member is called on it.
 */
package app.action;

public interface ActionHost {
}
