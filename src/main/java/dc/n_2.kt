/*
 * The search field's slots that R8 merged under the name dc.n_2 (SearchScreen's static slots):
 * kind 19 the field's label (the search hint), 20 its leading search icon, 21 the clear button's
 * icon.
 */
package dc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.coroutine.ComposerKt
import com.app.mlounge.R

class n_2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposerKt.call(composer as androidx.compose.runtime.Composer) {
            when (kind) {
                19 -> Text(stringResource(R.string.search_hint))
                20 -> Icon(Icons.Filled.Search, null)
                else -> Icon(Icons.Filled.Clear, stringResource(R.string.action_clear))
            }
        }
        return Unit
    }
}
