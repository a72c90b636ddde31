/*
 * Stand-in for Compose animation's suspend animate(initialValue, targetValue, initialVelocity,
 * animationSpec, block) under the renamed name animation.Animations.animate.
 */
package animation

import androidx.compose.animation.core.AnimationSpec

object Animations {
    @JvmStatic
    suspend fun animate(from: Float, to: Float, velocity: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(from, to, velocity, spec, block)
}
