/*
 * Stand-in for a foundation text-field node under the obfuscated name u0.v0 (the real class is
 * not identified): o ends what the node started, as its disposal asks; A and z are the request
 * source and state its pointer handler (GestureHandler case 1) reads.
 */
package u0

abstract class v0 {
    @JvmField var A: j8.g_2? = null
    @JvmField var z: t0_2? = null

    abstract fun o()
}
