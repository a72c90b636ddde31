/*
 * The first item of the subtitle language menu (kind 0): clears the language filter, so every
 * subtitle shows again, and closes the menu.
 */
package app.player

class MenuItemAction(val selection: app.coroutine.f1_2<Any?>, val menuExpanded: app.coroutine.f1_2<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.value = null
        menuExpanded.value = false
    }
}
