/*
 * Stand-in for a foundation text-field node under the obfuscated name u0.v0 (the real class is
 * not identified): o ends what the node started, as its disposal asks.
 */
package u0

abstract class v0 {
    abstract fun o()
}
