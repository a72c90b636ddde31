/*
 * Stand-in for navigation-compose's ComposeNavigator under the obfuscated name k8.i_2: g is
 * prepareForTransition, e popBackStack, each on the real navigator with the entry's real entry.
 */
package k8

import androidx.navigation.compose.ComposeNavigator

class i_2(@JvmField val real: ComposeNavigator) {
    fun g(entry: j8.j_2) = real.prepareForTransition(entry.real)

    fun e(entry: j8.j_2, saveState: Boolean) = real.popBackStack(entry.real, saveState)
}
