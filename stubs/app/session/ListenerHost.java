/*
 * Stand-in for the argument that SwitchFunction kind 2 takes and ignores, under the renamed name
 * app.session.ListenerHost. No member is called on it.
 */
package app.session;

public interface ListenerHost {
}
