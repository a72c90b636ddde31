/* Stand-in for androidx.compose.ui.unit.Dp, boxed, under the renamed name units.DpValue: value is its value in dp, real the real Dp. */
package units

import androidx.compose.ui.unit.Dp

class DpValue(@JvmField val value: Float) {
    val real: Dp get() = Dp(value)

    override fun equals(other: Any?) = other is DpValue && Dp(other.value) == Dp(value)
    override fun hashCode() = value.hashCode()
    override fun toString() = Dp(value).toString()
}
