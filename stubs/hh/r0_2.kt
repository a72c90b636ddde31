/*
 * Stand-in for Kotlin's exhaustive-when failure under the renamed name hh.r0_2: p throws
 * NoWhenBranchMatchedException, as a when over a sealed type does for a value none of its branches takes.
 */
package hh

object r0_2 {
    @JvmStatic
    fun p(): Nothing = throw NoWhenBranchMatchedException()
}
