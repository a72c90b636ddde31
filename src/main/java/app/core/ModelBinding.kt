/*
 * Binds owner as callback on RealDebridUiState nodes: d creates a node with it set, g sets it
 * again and hands the node to o_2.j.
 */
package app.core

import p2.b1_2
import p2.o_2

class ModelBinding(val owner: ChannelRepository) :
    b1_2<RealDebridUiState>() {

    override fun d(): RealDebridUiState {
        return RealDebridUiState().also {
            it.callback = this.owner
        }
    }

    override fun g(node: RealDebridUiState) {
        node.callback = owner
        o_2.j(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal only for the same owner instance, matching hashCode.
        return (other as? ModelBinding)?.let { this.owner === it.owner } ?: false
    }

    override fun hashCode(): Int = owner.hashCode()
}
