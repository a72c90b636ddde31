/*
 * Stand-in for navigation-compose's createNavController (the controller that rememberNavController's
 * saver restores) under the renamed name common.CommonHelpers: a real NavHostController with the
 * Compose and dialog navigators. The state that its restore reads from the saved bundle (the
 * navigators' state, the back stack, the saved back stacks by id and the deep-link flag) is kept
 * in navigation 2.9's shape, as impl and deepLinkHandled, which navigation 2.8 holds privately.
 */
package common

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import navcore.SavedEntryState

object CommonHelpers {
    @JvmStatic
    fun createNavController(context: Context) = RestorableNavController(context)
}

class RestorableNavController(context: Context) : NavHostController(context) {
    val impl = SavedNavState()
    var deepLinkHandled = false

    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    class SavedNavState {
        var navigatorStateToRestore: Bundle? = null
        var backStackToRestore: Array<Bundle>? = null
        val backStackMap = mutableMapOf<Int, String?>()
        val backStackStates = mutableMapOf<String, ArrayDeque<SavedEntryState>>()
    }
}
