/*
 * Stand-in for Compose runtime's DisposableEffectResult under the obfuscated name
 * app.ui.layout.n2_2, one class for several effects (kind): 0 takes the view listener a off the
 * view b, 2 removes the lifecycle observer b from the owner a, 4 and 5 remove the back callback b.
 */
package app.ui.layout

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver

class n2_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (a as o2_2).b(b as View)
            2 -> (a as androidx.lifecycle.x_2).lifecycle.b(b as LifecycleObserver)
            else -> (b as OnBackPressedCallback).remove()
        }
    }
}
