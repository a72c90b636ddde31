/*
 * Stand-in for Compose animation-core's VectorizedTweenSpec under the renamed name
 * app.coroutine.SizedNode: a tween of width milliseconds after height milliseconds of delay, eased
 * by style; the real tween does the work.
 */
package app.coroutine

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedTweenSpec
import app.ui2.EasingCurve
import app.ui2.Node

class SizedNode(val width: Int, val height: Int, val style: EasingCurve) :
    Node, androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec<AnimationVector> by VectorizedTweenSpec(width, height, style)
