/*
 * The error prompt that a failed load shows in place of its content: the message and a retry
 * button that runs onRetry.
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
