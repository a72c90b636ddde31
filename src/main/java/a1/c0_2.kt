/*
 * Menu-item clicks of the app's screens that R8 merged under the obfuscated name a1.c0_2, chosen
 * by kind with the values they captured. Each picks its item and closes the menu (a false
 * menuExpanded): kind 3 loads a portal account into the live TV view model, kind 9 picks a string
 * entry (the subtitle language filter), kind 17 hands an option to its callback.
 */
package a1

import app.coroutine2.LiveTvViewModel
import com.app.alnezo.data.iptv.TvGenPortal

class c0_2(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> {
                (first as LiveTvViewModel).selectAccount(second as TvGenPortal)
                (third as app.coroutine.f1_2<Any?>).value = false
            }
            9 -> {
                (second as app.coroutine.f1_2<Any?>).value = first
                (third as app.coroutine.f1_2<Any?>).value = false
            }
            17 -> {
                (first as (Any?) -> Any?).invoke(second)
                (third as app.coroutine.f1_2<Any?>).value = false
            }
        }
    }
}
