/*
 * The composable slots that ComposeSectionLambda builds, chosen by kind: kind 2 is the trailing
 * slot of the live TV list's search field (a spinner while the view model searches, else a clear
 * button once the field holds text: it empties the field and brings the full list back), kind 26
 * an option's label in the option menu (case 7), in bold when it is the selected option.
 */
package app.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.LiveTvViewModel
import com.app.mlounge.R

class ComposeContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as c1.u_2
        val changed = arg2 as Int
        if (!composer.S(changed and 1, (changed and 3) != 2)) {
            composer.V()
            return Unit
        }
        when (kind) {
            2 -> {
                val viewModel = first as LiveTvViewModel
                val busyState = second as State<Any?>
                val textState = third as androidx.compose.runtime.MutableState<Any?>
                ComposerKt.call(composer) {
                    if (busyState.value == true) {
                        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else if ((textState.value as String).isNotEmpty()) {
                        IconButton(onClick = {
                            textState.value = ""
                            viewModel.search("")
                        }) {
                            Icon(Icons.Filled.Clear, stringResource(R.string.action_clear))
                        }
                    }
                }
            }
            26 -> {
                val label = first as String
                val selected = (third as? State<*>)?.value ?: third
                ComposerKt.call(composer) {
                    Text(label, fontWeight = if (second == selected) FontWeight.Bold else null)
                }
            }
        }
        return Unit
    }
}
