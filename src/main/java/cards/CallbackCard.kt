/*
 * A result's card that hands the result to one callback (kind 4: a title of the search screen's
 * TMDB tab): a click opens it.
 */
package cards

import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt
import app.ui.browse.ResultCard
import app.ui.browse.open

class CallbackCard(@JvmField val kind: Int, @JvmField val onClick: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { ResultCard(item, { open(item, onClick, 0) }) }
        return Unit
    }
}
