/*
 * Stand-in for the R8-outlined log helper under the renamed name q8.a_2: D logs "prefix + message"
 * at the given level under the tag, as q8.ErrorLogger.logWithPrefix does; C checks that three
 * arguments are not null (Kotlin's parameter checks, outlined).
 */
package q8

object a_2 {
    @JvmStatic
    fun D(prefix: String, message: String?, level: String, tag: String) = ErrorLogger.logWithPrefix(prefix, message, level, tag)

    @JvmStatic
    fun C(first: Any?, second: Any?, third: Any?) {
        checkNotNull(first); checkNotNull(second); checkNotNull(third)
    }
}
