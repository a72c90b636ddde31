/* Stand-in for ui-graphics' RectangleShapeKt under the renamed name x1.ColorUtils: RectangleShape. */
package x1

object ColorUtils {
    @JvmField val RectangleShape: l0_2 = l0_2(androidx.compose.ui.graphics.RectangleShape)
}
