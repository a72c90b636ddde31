/*
 * Stand-in for Compose animation's Animatable under the renamed name animation.Animator: target is
 * its target value as a state, currentValue its value, and animateTo (with the default-argument
 * mask of the call; the default initial velocity and end block are the only forms the code uses)
 * is Animatable.animateTo.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

@Suppress("UNCHECKED_CAST")
class Animator(val animatable: Animatable<Any?, AnimationVector>) {
    val target: State<Any?> = derivedStateOf { animatable.targetValue }

    fun currentValue(): Any? = animatable.value

    companion object {
        @JvmStatic
        suspend fun animateTo(animator: Animator, target: Any?, spec: MotionSpec, mask: Int) {
            animator.animatable.animateTo(target, spec as AnimationSpec<Any?>)
        }
    }
}
