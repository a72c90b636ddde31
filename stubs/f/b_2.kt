/*
 * Stand-in for androidx.activity's OnBackPressedDispatcher under the obfuscated name f.b_2: a
 * registers a callback.
 */
package f

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

class b_2(@JvmField val real: OnBackPressedDispatcher) {
    fun a(callback: OnBackPressedCallback) = real.addCallback(callback)
}
