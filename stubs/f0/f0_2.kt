/*
 * Stand-in for foundation's LazyLayoutMeasureScopeImpl under the obfuscated name f0.f0_2: the
 * measure scope of a lazy layout, over its item content factory (a) and subcompose scope (b).
 */
package f0

import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.episode.progress.z_2
import n2.x1_2

class f0_2(@JvmField val a: z_2, @JvmField val b: x1_2) : SubcomposeMeasureScope by b
