/*
 * A colour swatch's click in the subtitle style dialog: hands the swatch's colour to the setter
 * (kind 1 the text colour, 0 the background colour).
 */
package app.player

class ColorSelectLambda(val color: Int, val kind: Int, val onSelect: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(color)
    }
}
