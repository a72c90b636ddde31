/*
 * Stand-in under the obfuscated name q0.b_2 for the open overlay that a q0.c_2 holds: close takes
 * it down.
 */
package q0

fun interface b_2 {
    fun close()
}
