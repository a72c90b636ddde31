/*
 * Focus callbacks of the app's screens that R8 merged under the obfuscated name a1.h0_2, chosen by
 * kind: kind 11 records the focused movie card's movie in the screen's selected-movie state.
 */
package a1

class h0_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11 -> (second as app.coroutine.f1_2<Any?>).value = first
        }
    }
}
