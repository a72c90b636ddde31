/*
 * Rebuilds an Android Menu from the MenuContent returned by menuSupplier, returning false and
 * leaving the menu untouched when there is none. Titled entries become always-shown items with
 * click listeners. Icon entries are added through ChqRepository only on API 28 and later, and
 * separators just advance the group.
 */
package app.dispatch

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.menu.IconEntry
import app.menu.MenuContent
import app.menu.SeparatorEntry
import app.menu.TitledEntry

class MenuPresenter(
    val host: CloseSignal,
    val menuSupplier: ContentSupplier,
    val boundsSupplier: ContentSupplier,
    val view: View
) : MenuCallback {
    override fun populateMenu(menu: Menu): Boolean {
        val contentS1 = menuSupplier.invoke() as MenuContent?
        if (contentS1 == null) return false

        // Clearing first keeps repeated calls from stacking duplicate items.
        menu.clear()
        // Item ids and groups start at 1; a separator opens a new group
        var itemId = 1
        var groupCounter = 1

        for (item in contentS1.items) {
            when (item) {
                is TitledEntry -> {
                    val menuItem = menu.add(groupCounter, itemId, itemId, item.title)
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setOnMenuItemClickListener(MenuClickListener(0, item, this))
                    // itemId advances only when an item is actually added, so titled, separator,
                    // titled gives ids 1 and 2 in groups 1 and 2.
                    itemId += 1
                }
                is IconEntry -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val ctx = view.context
                        ChqRepository.addItem(menu, itemId, ctx, item.label, item.action)
                        itemId += 1
                    }
                }
                is SeparatorEntry -> groupCounter += 1
            }
        }

        return true
    }
}
