/*
 * A card's or chip's click on the live TV screen (kind 0 a match card, kind 1 a category chip):
 * runs the click callback that the card was given.
 */
package app.detail

class ActionLambda(@Suppress("unused") private val kind: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
