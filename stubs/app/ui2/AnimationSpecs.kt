/*
 * Stand-ins for Compose animation-core's spec types under the renamed names of app.ui2:
 * EasingCurve (Easing), ValueConverter (TwoWayConverter, over the real one), Node
 * (VectorizedAnimationSpec) and AnimationRecipe (AnimationSpec: toNode is its vectorize, which the
 * real runtime reaches through the default below).
 */
package app.ui2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

interface EasingCurve : Easing

class ValueConverter(@JvmField val real: TwoWayConverter<Any?, AnimationVector>) : TwoWayConverter<Any?, AnimationVector> by real

interface Node : VectorizedAnimationSpec<AnimationVector>

interface AnimationRecipe : AnimationSpec<Any?> {
    fun toNode(ctx: ValueConverter): Node

    @Suppress("UNCHECKED_CAST")
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedAnimationSpec<V> =
        toNode(ValueConverter(converter as TwoWayConverter<Any?, AnimationVector>)) as VectorizedAnimationSpec<V>
}
