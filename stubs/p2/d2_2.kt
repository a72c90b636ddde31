/*
 * Stand-in for compose-ui's SemanticsModifierNode under the obfuscated name p2.d2_2: Z is
 * applySemantics, given the real receiver as an x2.c0_2.
 */
package p2

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface d2_2 : SemanticsModifierNode {
    fun Z(effect: x2.c0_2)

    override fun SemanticsPropertyReceiver.applySemantics() = Z(x2.c0_2.of(this))
}
