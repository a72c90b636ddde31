/*
 * Stand-in for Compose animation's AnimationSpec under the renamed name animation.MotionSpec.
 */
package animation

typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<*>
