/*
 * Stand-in for foundation-layout's BoxMeasurePolicy under the renamed name n2.BoxMeasurePolicy, a
 * link of the measure.MeasurePolicy chain.
 */
package n2

class BoxMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(real)
