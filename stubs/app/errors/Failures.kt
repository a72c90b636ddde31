/* Stand-in for Compose's throwNoSuchElementException under the renamed name app.errors.Failures. */
package app.errors

object Failures {
    @JvmStatic
    fun reportEmpty(message: String): Nothing = throw NoSuchElementException(message)
}
