/*
 * Stand-in for material3's ModalBottomSheetDialogWrapper under the obfuscated name z0.m2_2: a real
 * ComponentDialog whose content view z is a real AbstractComposeView; z.e is disposeComposition.
 */
package z0

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AbstractComposeView

open class m2_2(context: Context, @JvmField val z: Layout) : ComponentDialog(context) {
    abstract class Layout(context: Context) : AbstractComposeView(context) {
        fun e() = disposeComposition()
    }
}
