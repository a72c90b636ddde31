/*
 * Stand-in for navigation-compose's frame callback that winds a cancelled predictive back
 * transition to its start, under the renamed name callbacks.AnimationCallback (kind 18, the only
 * one the code builds): each animated value above zero seeks the host's state to it, and zero snaps
 * the state to the target, both in the given scope.
 */
package callbacks

import animation.TransitionHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import targets.SeekTarget

class AnimationCallback(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val host: TransitionHost,
    private val target: SeekTarget,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch {
            if (value > 0f) host.state.seekTo(value)
            if (value == 0f) host.state.snapTo(target)
        }
    }
}
