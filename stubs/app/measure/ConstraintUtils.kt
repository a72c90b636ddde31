/*
 * Stand-in for Compose's Constraints members on packed constraints under the renamed name
 * app.measure.ConstraintUtils: widthOf and heightOf are the minimum width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measure

import androidx.compose.ui.unit.Constraints

object ConstraintUtils {
    @JvmStatic fun widthOf(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun heightOf(constraints: Long): Int = Constraints(constraints).minHeight
}
