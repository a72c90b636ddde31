/*
 * Stand-in for a constant of Compose's lazy grid under the obfuscated name e0.t_2: b is the span of
 * one whole line, which MediaDispatcher's span kinds give to header items.
 */
package e0

object t_2 {
    @JvmField
    val b: Int = Int.MAX_VALUE
}
