/*
 * A navigator registered as dialog keeps its entries in the navigator state. navigate pushes them
 * in order, and popBackStack pops and then completes the entries above.
 */
package app.alnezo.anime

import navcore.ConvertibleAdapter
import navcore.NavigationOptions
import navcore.NavigatorName
import navcore.RemoteUISignal
import navcore.ScreenNavigator

@NavigatorName("dialog")
class DialogNavigator : ScreenNavigator() {
    override fun createDestination(): RemoteUISignal {
        val content = DialogContentHolder.content
        return DialogDestination(this)
    }
    override fun navigate(entries: List<ConvertibleAdapter>, navOptions: NavigationOptions?) =
        entries.forEach { entry ->
            state().push(entry)
        }
    override fun popBackStack(popUpTo: ConvertibleAdapter, savedState: Boolean) {
        state().pop(popUpTo, savedState)
        // Example: pending A, B, C with B popped gives index 1, so only C is completed. An entry
        // that is not pending gives -1, so every entry is completed.
        val popIndex = state().pendingEntries.value.lastIndexOf(popUpTo)
        // Entries above the popped one are marked complete.
        state().pendingEntries.value.forEachIndexed { index, entry ->
            if (index > popIndex) {
                state().markComplete(entry)
            }
        }
    }
}
