/* Stand-in for Kotlin's inline check failure under the renamed name checks.InlineChecks: throwIllegalStateException throws IllegalStateException with the message. */
package checks

object InlineChecks {
    @JvmStatic fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
}
