/*
 * Stand-in for ui's CompositionLocalsKt under the obfuscated name q2.o1_2: i LocalFocusManager (as v1.l_2),
 * n LocalLayoutDirection, p LocalSoftwareKeyboardController (as q2.p2_2), s LocalViewConfiguration
 * (as q2.v2_2), t LocalWindowInfo (as q2.c2_2) and w the cursor-blink switch, which Compose 1.7
 * does not have yet: a local of its own whose default, true, lets the cursor blink.
 */
package q2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import app.coroutine.l3_2

object o1_2 {
    @JvmField val i = l3_2(LocalFocusManager) { v1.l_2(it as androidx.compose.ui.focus.FocusManager) }
    @JvmField val n = l3_2(LocalLayoutDirection, null)
    @JvmField val p = l3_2(LocalSoftwareKeyboardController) { it?.let { c -> p2_2(c as SoftwareKeyboardController) } }
    @JvmField val s = l3_2(LocalViewConfiguration) { v2_2(it as ViewConfiguration) }
    @JvmField val t = l3_2(LocalWindowInfo) { c2_2(it as WindowInfo) }
    @JvmField val w = l3_2(staticCompositionLocalOf { true }, null)
}
