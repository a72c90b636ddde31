/*
 * Stand-in for the body of Compose animation's SeekableTransitionState.animateTo under the renamed
 * name animation.SeekBlock: it animates the host's state to the target over its transition.
 */
package animation

import targets.SeekTarget

class SeekBlock(
    private val run: TransitionRun,
    private val host: TransitionHost,
    private val target: SeekTarget,
    continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = host.state.animateTo(target)
}
