/*
 * The content of the player's confirm dialog (kind 1): after a source fails, it asks whether to
 * try it again, with a retry and a cancel button.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import com.app.mlounge.R

class ConfirmDialogContent(val onConfirm: () -> Unit, val onCancel: () -> Unit, val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (!c.S(dirty and 1, (dirty and 3) != 2)) {
            c.V()
            return
        }
        ComposerKt.call(c) {
            Surface(shape = MaterialTheme.shapes.large) {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.player_source_offline), style = MaterialTheme.typography.titleMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onCancel) { Text(stringResource(R.string.action_cancel)) }
                        Button(onConfirm) { Text(stringResource(R.string.action_retry)) }
                    }
                }
            }
        }
    }
}
