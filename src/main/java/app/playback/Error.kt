/*
 * The error prompt that a failed load shows in place of its content: the message and a retry
 * button that runs onRetry. ErrorContent is the plain form that a load with nothing to retry shows
 * (app.playback.TaskRunner 0): the error message alone, centred in the error colour.
 */
@file:JvmName("ErrorKt")

package app.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import com.app.mlounge.R

fun ErrorPrompt(message: String, onRetry: () -> Unit, composer: c1.u_2, changed: Int) {
    ComposerKt.call(composer) {
        Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, textAlign = TextAlign.Center)
            Button(onRetry) { Text(stringResource(R.string.action_retry)) }
        }
    }
}

fun ErrorContent(modifier: q1.r_2?, composer: c1.u_2, changed: Int) {
    ComposerKt.call(composer) {
        Text(
            stringResource(R.string.error_generic), (modifier?.let { q1.r_2.real(it) } ?: Modifier).fillMaxWidth().padding(24.dp),
            color = AppTheme.colors.error, textAlign = TextAlign.Center,
        )
    }
}
