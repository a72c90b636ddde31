/*
 * Stand-in for Compose animation's tween called with its default-argument mask under the renamed
 * name animation.Specs.timed: the mask the code passes (6) keeps the default delay and easing.
 */
package animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object Specs {
    @JvmStatic
    fun timed(durationMillis: Int, mask: Int, marker: Any?): TweenSpec<Float> = tween(durationMillis)
}
