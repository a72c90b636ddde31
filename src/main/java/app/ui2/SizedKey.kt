/*
 * Serves as a value key for sized animation nodes, equal when width, height and style match, and
 * builds a new SizedNode from those three values.
 */
package app.ui2

import app.coroutine.SizedNode

class SizedKey(
    val width: Int,
    val height: Int,
    val style: EasingCurve,
) : AnimationRecipe {
    override fun equals(other: Any?): Boolean {
        if (other is SizedKey) {
            if (other.width == width && other.height == height && other.style == style) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, width 2, height 3 and a style hash of 5 give (5 + 62) * 31 + 3 = 2080.
        val i = width * 31
        return (style.hashCode() + i) * 31 + height
    }

    override fun toNode(ctx: ValueConverter): Node {
        return SizedNode(width, height, style)
    }
}
