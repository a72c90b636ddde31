/*
 * The subtitle size stepper's buttons: kind 0 makes the text one step smaller, kind 1 one step
 * larger, handing the new size in sp to onSizeChange.
 */
package app.player

class SizeStepLambda(val onSizeChange: Function1<*, *>, val sizeSp: Float, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSizeChange as (Float) -> Any?).invoke(if (kind == 0) sizeSp - SIZE_STEP_SP else sizeSp + SIZE_STEP_SP)
    }

    companion object {
        const val SIZE_STEP_SP = 2f
    }
}
