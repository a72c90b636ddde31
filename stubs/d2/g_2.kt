/*
 * Stand-in for ui-graphics' PathBuilder under the obfuscated name d2.g_2: b is its node list;
 * h close, q moveTo, o lineTo, p lineToRelative, m horizontalLineTo, n horizontalLineToRelative,
 * t verticalLineTo, u verticalLineToRelative, i curveTo, j curveToRelative,
 * s reflectiveCurveToRelative, r reflectiveCurveTo.
 */
package d2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

open class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    protected val real = PathBuilder()
    @JvmField val b: List<PathNode> = real.nodes

    fun h() { real.close() }
    fun q(x: Float, y: Float) { real.moveTo(x, y) }
    fun o(x: Float, y: Float) { real.lineTo(x, y) }
    fun p(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun m(x: Float) { real.horizontalLineTo(x) }
    fun n(dx: Float) { real.horizontalLineToRelative(dx) }
    fun t(y: Float) { real.verticalLineTo(y) }
    fun u(dy: Float) { real.verticalLineToRelative(dy) }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun s(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun r(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
}
