/*
 * Stand-in for foundation's LazyGridSpanLayoutProvider under the obfuscated name e0.v_2: b gives a
 * line (its first index a and the spans b of its items), e an item's span, i the line count.
 */
package e0

open class v_2(private val spans: List<Int>, private val slots: Int) {
    class Line(@JvmField val a: Int, @JvmField val b: List<Any?>)

    @JvmField val i: Int = lines().size

    private fun lines(): List<List<Int>> {
        val lines = mutableListOf<MutableList<Int>>()
        var used = slots
        spans.indices.forEach { index ->
            if (used + spans[index] > slots) { lines.add(mutableListOf()); used = 0 }
            lines.last().add(index); used += spans[index]
        }
        return lines
    }

    fun b(line: Int): Line {
        val items = lines()[line]
        return Line(items.firstOrNull() ?: 0, items.map { b_2(spans[it].toLong()) })
    }

    fun e(index: Int): Int = spans[index]
}
