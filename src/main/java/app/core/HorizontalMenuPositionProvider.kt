/*
 * Computes a menu's x position from an anchor: measurable.a, plus anchorAlignment.a(0,
 * measurable.c(), direction), minus menuAlignment.a(0, height, direction), plus offset, which is
 * negated in any direction other than Ltr.
 */
package app.core

class HorizontalMenuPositionProvider(
    val menuAlignment: q1.h_2,
    val anchorAlignment: q1.h_2,
    val offset: Int
) : Sampler {
    override fun sample(measurable: m3.k, width: Long, height: Int, layoutDirection: m3.m_2): Int {
        val anchorX = measurable.c()

        val align = anchorAlignment.a(0, anchorX, layoutDirection)
        val indent = menuAlignment.a(0, height, layoutDirection)
        val dirSign = if (layoutDirection != m3.m_2.Ltr) -1 else 1

        // Example: a 100, align 20, indent 10 and offset 8 give 118 in Ltr and 102 otherwise.
        return measurable.a + align - indent + (offset * dirSign)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalMenuPositionProvider) return false
        return menuAlignment == other.menuAlignment &&
                anchorAlignment == other.anchorAlignment &&
                offset == other.offset
    }

    override fun hashCode(): Int {
        var result = menuAlignment.a.hashCode()
        result = result * 31 + anchorAlignment.a.hashCode()
        result = result * 31 + offset
        return result
    }

    override fun toString(): String {
        return "Horizontal(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment, offset=$offset)"
    }
}
