/*
 * An entry point that the application component implements, as Hilt generates it.
 */
package app.playback;

public interface ResolveNtvContinuation {
}
