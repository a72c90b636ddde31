/*
 * A chip's label that is its value (kind 20: a duration filter, by its label resource; kind 21: a
 * search mode's text), in the accent colour while the state holds that value.
 */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.coroutine.ComposerKt
import app.ui.browse.ChipLabel
import com.app.mlounge.data.providers.DurationFilter

class SelectableLabel(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val selected: State<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) {
            val text = if (kind == 20) stringResource((value as DurationFilter).labelRes) else value as String
            ChipLabel(text, selected.value == value)
        }
        return Unit
    }
}
