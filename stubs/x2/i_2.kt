/*
 * Stand-in for Compose's ProgressBarRangeInfo under the obfuscated name x2.i_2 (current value and
 * range, no steps): real is the real one.
 */
package x2

import androidx.compose.ui.semantics.ProgressBarRangeInfo

class i_2(current: Float, range: ClosedFloatingPointRange<Float>) {
    @JvmField val real = ProgressBarRangeInfo(current, range)
}
