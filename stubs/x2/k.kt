/*
 * Stand-in for Compose's ScrollAxisRange under the obfuscated name x2.k (value and maximum value,
 * not reversed): real is the real one.
 */
package x2

import androidx.compose.ui.semantics.ScrollAxisRange

class k(value: () -> Float, maxValue: () -> Float) {
    @JvmField val real = ScrollAxisRange(value, maxValue)
}
