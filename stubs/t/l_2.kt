/*
 * Stand-in for animation-core's AnimationVector1D under the obfuscated name t.l_2: value is its
 * component (e(value, index) sets it) and real a real vector of it.
 */
package t

import androidx.compose.animation.core.AnimationVector1D

class l_2(@JvmField var value: Float) {
    constructor(real: AnimationVector1D) : this(real.value)

    val real: AnimationVector1D get() = AnimationVector1D(value)

    fun e(value: Float, index: Int) {
        this.value = value
    }
}
