/*
 * Stand-in for a Compose foundation slider's semantics node under the renamed name
 * app.config.SliderController: its node's semantics configuration (SemanticsConfiguration).
 */
package app.config

import androidx.compose.ui.semantics.SemanticsConfiguration

interface SliderController {
    val node: Node

    interface Node {
        val properties: SemanticsConfiguration
    }
}
