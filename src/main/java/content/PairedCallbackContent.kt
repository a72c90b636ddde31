/*
 * A result's card with two callbacks (kind 2: an adult video on the search screen): a click runs
 * the first with the video's id, a long click the second.
 */
package content

import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt
import app.ui.browse.ResultCard
import app.ui.browse.open

class PairedCallbackContent(@JvmField val kind: Int, @JvmField val onClick: Function1<*, *>, @JvmField val onLongClick: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { ResultCard(item, { open(item, onClick, 0) }, { open(item, onLongClick, 0) }) }
        return Unit
    }
}
