/*
 * Stand-in for activity-compose's predictive back callback under the obfuscated name e.l_2: an
 * OnBackPressedCallback whose d is the handler (the back events and the coroutine it runs in).
 */
package e

open class l_2(enabled: Boolean, @JvmField var d: Function2<Any?, Any?, Unit>? = null) : h_2(enabled) {
    override fun handleOnBackPressed() {
        d?.invoke(null, null)
    }
}
