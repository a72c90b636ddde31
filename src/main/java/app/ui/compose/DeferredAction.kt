/*
 * Wraps one deferred action as a no-argument function, where kind chooses what invoke does with
 * target and value. Kind 0 writes value into a MutableIntState, 1 launches selectProfile(value) in
 * the ProfileViewModel's scope, and 2 sets TraktViewModel.selectedIndex. Any other kind returns
 * itemAt(value) from the store reached through target. Target must have the type its kind expects,
 * or the cast throws.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.datastore.preferences.protobuf.j_2
import androidx.lifecycle.viewModelScope
import app.coroutine2.ProfileViewModel
import app.coroutine2.TraktViewModel
import app.datastore.Store
import kotlinx.coroutines.launch

class DeferredAction(val target: Any, val value: Int, val kind: Int) : () -> Any? {

    /**
     * Shorthand for kind 0, which sets target to value when invoked.
     */
    constructor(value: Int, target: MutableIntState) : this(target, value, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as MutableIntState).intValue = value
            1 -> {
                val viewModel = target as ProfileViewModel
                // The launch returns at once; the profile is selected later in the view model's
                // scope.
                viewModel.viewModelScope.launch { viewModel.selectProfile(value) }
            }
            2 -> {
                val viewModel = target as TraktViewModel
                viewModel.selectedIndex.intValue = value
            }
            else -> return ((target as j_2).e as Store).source.itemAt(value)
        }
        // Every kind except the item lookup returns Unit.
        return Unit
    }
}
