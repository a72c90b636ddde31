/*
 * A chip's label (kind 9: a video site's chip on the search screen): the label text, in the accent
 * colour while the state holds the chip's value.
 */
package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.coroutine.ComposerKt
import app.ui.browse.ChipLabel

class LabelChipContent(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val label: String, @JvmField val selected: State<*>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { ChipLabel(label, selected.value == value) }
        return Unit
    }
}
