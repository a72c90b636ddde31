/*
 * Callback that writes its two floats into owner.state.offset and owner.state.velocity through h
 * and records the first in ref; every caseIndex takes the same steps, so ref always ends holding
 * p1.
 */
package app.core

import kotlin.jvm.internal.Ref

class FloatPairUpdater(
    val owner: app.core.InputSession,
    val ref: Ref.FloatRef,
    val caseIndex: Int,
) : (Float, Float) -> Unit {

    override fun invoke(p1: Float, p2: Float) {
        when (caseIndex) {
            0 -> {
                owner.state.offset.h(p1)
                owner.state.velocity.h(p2)
                ref.element = p1
            }
            else -> {
                owner.state.offset.h(p1)
                owner.state.velocity.h(p2)
                ref.element = p1
            }
        }
    }
}
