/*
 * Builds one callback that, depending on which constructor made it, either attaches a stack entry
 * to a ChannelLogoManager or applies scale, alpha and color from state holders to an AnimatedView.
 * Both modes keep their inputs in the same five untyped fields, and mode decides how invoke casts
 * them back, so each field only holds the type its mode's constructor stored there.
 */
package app.render

import app.coroutine.MutableStateHolder
import app.coroutine.StateHolder
import app.graphics.AnimatedView
import app.graphics.ColorHolder
import app.nav.StackEntry
import app.ui2.AnimationSpec
import app.ui2.FloatHolder
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class AlphaScaleUpdater : (Any?) -> Unit {
    /**
     * 0 comes from the first constructor and 1 from the second; any value other than 0 runs the
     * animation branch.
     */
    val mode: Int

    // Both modes share these slots; what each one holds depends on the mode.
    val enabled: Any
    val visible: Any
    val drawable: Any
    val mirror: Boolean
    val path: Any

    /**
     * Mode 0: invoke sets both flags to true and then passes the entry, mirror and path to
     * drawable.attach.
     */
    constructor(
        enabled: Ref.BooleanRef,
        visible: Ref.BooleanRef,
        drawable: ChannelLogoManager,
        mirror: Boolean,
        path: ArrayDeque<*>
    ) {
        mode = 0
        this.enabled = enabled
        this.visible = visible
        this.drawable = drawable
        this.mirror = mirror
        this.path = path
    }

    /**
     * Mode 1: mirror selects whether the view follows the scale and alpha holders or snaps to
     * fixed values taken from the spec's target state.
     */
    constructor(
        mirror: Boolean,
        spec: AnimationSpec,
        color: MutableStateHolder<Any?>,
        scale: FloatHolder,
        alpha: FloatHolder
    ) {
        mode = 1
        this.mirror = mirror
        this.enabled = spec
        this.visible = color
        this.drawable = scale
        this.path = alpha
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // p1 must be a StackEntry here, or the cast throws.
                val entry = p1 as StackEntry
                (enabled as Ref.BooleanRef).element = true
                (visible as Ref.BooleanRef).element = true
                (drawable as ChannelLogoManager).attach(entry, mirror, path as ArrayDeque<*>)
            }

            else -> {
                val targetState = (enabled as AnimationSpec).targetState
                val color = visible as MutableStateHolder<Any?>
                val scale = drawable as StateHolder<Any?>
                val alpha = path as StateHolder<Any?>
                val view = p1 as AnimatedView
                // These defaults are used when mirror is set: scale stays 0.8 unless the target
                // state is true, and alpha stays 1 unless it is false.
                var scaleValue = 0.8f
                var alphaValue = 1.0f
                // Without mirror, X and Y scale both take the scale holder's value; with mirror, a
                // true target gives 1 and a false target gives 0.8.
                view.setScaleX(
                    if (!mirror) (scale.value as Number).toFloat()
                    else if (targetState.value as Boolean) 1.0f else 0.8f
                )
                if (!mirror) {
                    scaleValue = (scale.value as Number).toFloat()
                } else if (targetState.value as Boolean) {
                    scaleValue = 1.0f
                }
                view.setScaleY(scaleValue)
                // With mirror, a false target gives alpha 0, so that state is fully transparent at
                // scale 0.8.
                if (!mirror) {
                    alphaValue = (alpha.value as Number).toFloat()
                } else if (!(targetState.value as Boolean)) {
                    alphaValue = 0.0f
                }
                view.setAlpha(alphaValue)
                // Color is applied in both mirror cases from the color holder's current value.
                view.setColor((color.value as ColorHolder).value)
            }
        }
    }
}
