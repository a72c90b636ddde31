/*
 * Stand-in for a class into which R8 merged small composable lambdas of the app, under the
 * obfuscated name a3.c0_2, chosen by kind; each captures nothing. Kinds 13 to 16 are the fixed
 * slots of the live TV screen's two dialogs (LiveTvComposablesKt): 13 the play dialog's confirm
 * slot (empty: its text holds the play button), 14 its title, 15 the error dialog's OK button,
 * which clears the screen's errors, and 16 its title. Kind 12 is the search icon of the live TV
 * list's search button (ComposeLambdaHost 5, which submits the field's words).
 */
package a3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine2.LiveTvViewModel
import com.app.mlounge.R

class c0_2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (!c.S(dirty and 1, (dirty and 3) != 2)) {
            c.V()
            return Unit
        }
        ComposerKt.call(c as Composer) {
            when (kind) {
                12 -> Icon(Icons.Filled.Search, stringResource(R.string.action_search))
                14 -> Text(stringResource(R.string.livetv_play_title))
                15 -> {
                    // The screen's own view model (LiveTvScreen made it in the same store).
                    val viewModel: LiveTvViewModel = viewModel()
                    TextButton(onClick = {
                        viewModel.pendingError.value = null
                        viewModel.resolveError.value = null
                    }) { Text(stringResource(R.string.action_ok)) }
                }
                16 -> Text(stringResource(R.string.livetv_error_title))
            }
        }
        return Unit
    }
}
