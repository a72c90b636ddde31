/*
 * Stand-in for ui-unit's Density under the obfuscated name m3.c_2: m0 is roundToPx of a dp value.
 */
package m3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface c_2 : Density {
    fun m0(dp: Float): Int = Dp(dp).roundToPx()
}
