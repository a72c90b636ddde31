/*
 * Stand-in for foundation's LazyLayoutMeasurePolicy under the obfuscated name f0.e0_2: a measures
 * in the lazy layout's scope with the packed constraints.
 */
package f0

import androidx.compose.ui.layout.MeasureResult

fun interface e0_2 {
    fun a(scope: f0_2, constraints: Long): MeasureResult
}
