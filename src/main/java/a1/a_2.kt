/*
 * A slot that R8 merged under the name a1.a_2 (kind 12, SearchScreen's empty-search slot): the
 * search hint, shown where there is nothing to list yet.
 */
package a1

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import com.app.mlounge.R

class a_2(@Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposerKt.call(composer as androidx.compose.runtime.Composer) { Text(stringResource(R.string.search_hint), Modifier.padding(16.dp)) }
        return Unit
    }
}
