/*
 * Stand-in for foundation's LazyGridSlots under the obfuscated name s0.m_2: the cross-axis size
 * (a) and offset (b) of each grid column. The text input session (app.coroutine.MultiTaskLambda
 * case 12) builds its input method manager under the same name from the view alone: view holds it.
 */
package s0

class m_2(@JvmField val a: IntArray, @JvmField val b: IntArray) {
    @JvmField var view: android.view.View? = null

    constructor(view: android.view.View) : this(IntArray(0), IntArray(0)) {
        this.view = view
    }
}
