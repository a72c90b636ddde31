/*
 * Stand-in for ui's PopupLayout under the obfuscated name q3.a0_2: a real AbstractComposeView
 * shown through the window manager I; e is disposeComposition.
 */
package q3

import android.content.Context
import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView

abstract class a0_2(context: Context, @JvmField val I: WindowManager) : AbstractComposeView(context) {
    fun e() = disposeComposition()
}
