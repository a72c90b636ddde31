/* Stand-in for Compose's throwIllegalStateException under the renamed name app.check.StateChecks. */
package app.check

object StateChecks {
    @JvmStatic
    fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
