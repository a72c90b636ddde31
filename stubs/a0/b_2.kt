/*
 * Stand-in for foundation's internal precondition helpers under the obfuscated name a0.b_2:
 * a throws an IllegalArgumentException with the message, c (check's failure) an
 * IllegalStateException.
 */
package a0

object b_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
