/*
 * Stand-in for SeekableTransitionState's SeekingAnimationState under the obfuscated name t.t0_2:
 * a the play time, b the spec it animates with (or null), c whether it is complete, d the value,
 * e the start vector, f the initial velocity, g the duration and h the remaining time (nanos).
 */
package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec

class t0_2 {
    @JvmField var a: Long = 0L
    @JvmField var b: Spec? = null
    @JvmField var c: Boolean = false
    @JvmField var d: Float = 0f
    @JvmField var e: l_2 = l_2(0f)
    @JvmField var f: l_2? = null
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L

    /** The spec: n is its velocity at a play time (getVelocityFromNanos). */
    class Spec(@JvmField val real: VectorizedAnimationSpec<AnimationVector1D>) {
        fun n(playTimeNanos: Long, initial: l_2, target: l_2, velocity: l_2): Any =
            l_2(real.getVelocityFromNanos(playTimeNanos, initial.real, target.real, velocity.real))
    }
}
