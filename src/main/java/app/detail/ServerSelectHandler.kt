/*
 * A click that puts its item into a state holder: in the profile grid
 * (app.detail2.DetailItemLambda, kind 3) a tile's delete button makes its profile the one that the
 * delete confirmation asks about, as ProfileManageContent's deleteTarget.
 */
package app.detail

import app.coroutine.StateHolder

class ServerSelectHandler(private val kind: Int, private val item: Any?, private val target: StateHolder<Any?>) : () -> Unit {
    override fun invoke() {
        target.value = item
    }
}
