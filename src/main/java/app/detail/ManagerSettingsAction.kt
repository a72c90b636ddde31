/*
 * Click actions over one mutable state, chosen by kind: 7 opens a menu (the subtitle panel's
 * language menu) by setting its expanded flag, 8 closes it again.
 */
package app.detail

class ManagerSettingsAction(val state: app.coroutine.f1_2<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> state.value = true
            8 -> state.value = false
        }
    }
}
