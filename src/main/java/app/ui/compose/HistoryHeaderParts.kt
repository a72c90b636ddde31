/*
 * The parts of the watch-history tab chips and header that ComposeLambdaHost cases 0 and 2 build
 * on: a chip's click selects its tab, its label is drawn in the accent colour while its tab is
 * selected, and the header's button clears the history of the active profile.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine.m1_2
import app.coroutine2.AccountViewModel
import app.theme.AppTheme
import com.app.mlounge.R

class SelectTabAction(private val index: Int, private val selectedTab: m1_2) : () -> Unit {
    override fun invoke() = selectedTab.h(index)
}

class TabChipContent(private val labelRes: Int, private val index: Int, private val selectedTab: m1_2, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val selected = selectedTab.g() == index
        ComposerKt.call(composer as Composer) {
            Text(
                stringResource(labelRes),
                Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) AppTheme.colors.primary else AppTheme.colors.secondaryText,
            )
        }
    }
}

class HistoryActionReference(private val viewModel: AccountViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.clearHistory()
}

val historyActionContent = k1.o_2(false, -1203375906, { _: Any?, composer: Any?, _: Any? ->
    ComposerKt.call(composer as Composer) { Text(stringResource(R.string.history_clear_all)) }
})
