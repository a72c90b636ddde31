/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name w0.k: d and e join
 * their strings; c starts a material icon's path (PathBuilder moveTo then lineTo); m is code that
 * R8 outlined from Compose's layout code (invoke a slot, then end two groups); k is the inner
 * step of the Updater's set of the composite key hash (remember it and apply it to the node).
 */
package w0

import androidx.compose.runtime.Composer
import runtime.ComposerHandle

object k {
    @JvmStatic
    fun d(a: String?, b: String?): String = a + b

    @JvmStatic
    fun e(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun c(x: Float, y: Float, x2: Float, y2: Float): app.vector.ListIterableAdapter =
        app.vector.ListIterableAdapter.start(x, y, x2, y2)

    /** slot(composer, flags), then end(first) and end(second) */
    @JvmStatic
    fun m(slot: Function2<*, *, *>, composer: Composer, flags: Any?, first: Boolean, second: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (slot as Function2<Any?, Any?, Any?>).invoke(composer, flags)
        val handle = ComposerHandle.of(composer)
        handle.p(first)
        handle.p(second)
    }

    /** updateRememberedValue(hash), then apply(value, setter) */
    @JvmStatic
    fun k(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
