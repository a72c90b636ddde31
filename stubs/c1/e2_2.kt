/*
 * Stand-in for a Compose runtime callback (a () -> Unit) under the obfuscated name c1.e2_2.
 */
package c1

fun interface e2_2 {
    operator fun invoke()
}
