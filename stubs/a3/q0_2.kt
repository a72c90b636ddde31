/*
 * Stand-in for androidx.compose.ui.text.TextRange under the obfuscated name a3.q0_2, boxed: a is
 * its packed value (start in the high half, end in the low half); c is collapsed, f start, e end,
 * d min, b max of a packed value (b of two values is their equality).
 */
package a3

class q0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is q0_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun f(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun e(packed: Long): Int = packed.toInt()
        @JvmStatic fun c(packed: Long): Boolean = f(packed) == e(packed)
        @JvmStatic fun d(packed: Long): Int = minOf(f(packed), e(packed))
        @JvmStatic fun b(packed: Long): Int = maxOf(f(packed), e(packed))
        /** equals of two packed values */
        @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
    }
}
