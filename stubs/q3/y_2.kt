/*
 * Stand-in for ui's DialogWrapper under the obfuscated name q3.y_2: a real ComponentDialog whose
 * content view y is a real AbstractComposeView; y.e is disposeComposition.
 */
package q3

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AbstractComposeView

open class y_2(context: Context, @JvmField val y: Layout) : ComponentDialog(context) {
    abstract class Layout(context: Context) : AbstractComposeView(context) {
        fun e() = disposeComposition()
    }
}
