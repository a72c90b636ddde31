/* Stand-in for savedstate's missing-key failure under the renamed name errors.BundleErrors: missingKey throws IllegalArgumentException naming the key. */
package errors

object BundleErrors {
    @JvmStatic
    fun missingKey(key: String): Nothing = throw IllegalArgumentException("The saved state holds no value of the expected type under '$key'")
}
