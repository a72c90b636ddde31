/*
 * One-argument callbacks of the detail and settings screens, chosen by kind, with the four values
 * their callers capture:
 * - 10 (pairs, selected key, pick callback, dialog flag): the option list of an option picker, given
 *   to a lazy column; each (key, label) pair is a row whose label is tinted when its key is the
 *   selected one, and a click picks it as the button form does (OptionClickAction 27);
 * - 12 (downloaded flag, done message, failure message, context): the end of a ROM download; the
 *   flag takes the result and a toast says which;
 * - 2 (subtitles, the chosen one, disable, choose): the player's subtitle panel list, given to a lazy
 *   column: a row that turns the subtitle off, then a row per subtitle (ItemRenderer kind 1: its
 *   label, its source's category and encoding beneath, a check icon for the source's default),
 *   marked when it is the chosen one; a click chooses it.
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
import app.player.SelectableOption
import app.player.SubtitleTrack
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.ComposerHandle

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
            2 -> {
                val subtitles = first as List<SubtitleTrack>
                val chosen = second as SubtitleTrack?
                val choose = fourth as (Any?) -> Any?
                val scope = (argument as d0.i_2).real
                scope.item {
                    SelectableOption(stringResource(R.string.label_disabled), w0.b_2.g(), chosen == null, null, third as () -> Unit, ComposerHandle.of(currentComposer), 0, 8)
                }
                val rows = ItemRenderer(subtitles, chosen, choose, 1)
                scope.items(subtitles.size) { index -> rows(this, index) }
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
