/*
 * Stand-in for androidx.compose.ui.graphics.Color under the renamed name x1.Color2, a link of the
 * x1.u_2 chain: Black is the packed black, withAlpha (from app.graphics.Color2) copy(alpha).
 */
package x1

open class Color2(a: Long) : Color(a) {
    companion object {
        @JvmField val Black: Long = u_2.b
    }
}
