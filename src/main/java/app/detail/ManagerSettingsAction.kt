/*
 * Click actions over one mutable state, chosen by kind: 7 opens a menu (the subtitle panel's
 * language menu) by setting its expanded flag, 8 closes it again; 14 raises the download manager's
 * picker flag (DetailSectionContent 0's row), 15 and 16 the settings' language and skin dialog flags
 * (SettingsScreenContent2's language and skin rows).
 */
package app.detail

class ManagerSettingsAction(val state: app.coroutine.f1_2<in Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7, 14, 15, 16 -> state.value = true
            8 -> state.value = false
        }
    }
}
