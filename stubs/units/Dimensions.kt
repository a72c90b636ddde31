/*
 * Stand-in for androidx.compose.ui.unit.Dp's static members under the renamed name
 * units.Dimensions: equal is Dp.equals of two raw values, format Dp.toString of one.
 */
package units

import androidx.compose.ui.unit.Dp

object Dimensions {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
