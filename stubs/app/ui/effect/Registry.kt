/*
 * Stand-in for Compose's SemanticsProperties under the renamed name app.ui.effect.Registry: key is
 * TestTag, volume TraversalIndex.
 */
package app.ui.effect

import androidx.compose.ui.semantics.SemanticsProperties

object Registry {
    @JvmField
    val key = SemanticsProperties.TestTag

    @JvmField
    val volume = SemanticsProperties.TraversalIndex
}
