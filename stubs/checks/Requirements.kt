/* Stand-in for Kotlin's require failure under the renamed name checks.Requirements: fail throws IllegalArgumentException with the message. */
package checks

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
