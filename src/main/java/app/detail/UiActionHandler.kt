/*
 * One-argument callbacks of the detail and settings screens, chosen by kind, with the four values
 * their callers capture:
 * - 10 (pairs, selected key, pick callback, dialog flag): the option list of an option picker, given
 *   to a lazy column; each (key, label) pair is a row whose label is tinted when its key is the
 *   selected one, and a click picks it as the button form does (OptionClickAction 27);
 * - 12 (downloaded flag, done message, failure message, context): the end of a ROM download; the
 *   flag takes the result and a toast says which.
 */
package app.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clicks.OptionClickAction
import app.coroutine.StateHolder
import app.gamedetail.GameInfoContent

class UiActionHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            10 -> {
                val pairs = first as List<Pair<String, String>>
                val selected = second as String?
                val scope = (argument as d0.i_2).real
                scope.items(pairs) { (key, label) ->
                    val pick = OptionClickAction(27, third as Function1<Any?, Any?>, key, fourth as StateHolder<Any?>)
                    Box(Modifier.fillMaxWidth().clickable { pick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                        GameInfoContent(label, key, selected ?: "")
                    }
                }
            }
            12 -> {
                val done = argument as Boolean
                (first as StateHolder<Any?>).value = done
                Toast.makeText(fourth as Context, (if (done) second else third) as String, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
