/*
 * Combines two booleans: OR for variant 0, AND for any other variant.
 */
package app.coroutine2

class BooleanCombineLambda(private val variant: Int, private val first: Boolean, private val second: Boolean) {
    fun combine() = when (variant) { 0 -> first || second; else -> first && second }
}
