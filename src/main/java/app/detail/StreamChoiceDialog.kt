/*
 * The streams of a sports match that has several (StreamResolveLambda mode 0 publishes them in
 * LiveTvViewModel.ntvStatusMessage), for the user to choose one, as the settings' pickers offer
 * theirs: the chosen stream is resolved by StreamResolveLambda mode 1 and played through the same
 * play action that MatchClickHandler gives mode 0. A choice or a dismissal clears the target.
 */
package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.coroutine2.LiveTvViewModel
import app.coroutine2.StreamResolveLambda
import com.app.mlounge.R
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
@Composable
fun StreamChoiceDialog(viewModel: LiveTvViewModel, onPlay: Function5<Any?, Any?, Any?, Any?, Any?, Unit>) {
    val target by viewModel.ntvStatusMessage.collectAsState()
    val choice = target ?: return
    AlertDialog(
        onDismissRequest = { viewModel.ntvStatusMessage.value = null },
        title = { Text(stringResource(R.string.livetv_choose_stream)) },
        text = {
            Column {
                choice.streams.forEachIndexed { index, stream ->
                    TextButton({
                        viewModel.ntvStatusMessage.value = null
                        viewModel.viewModelScope.launch {
                            StreamResolveLambda(1, viewModel, choice.channelName, choice.sourceId, choice.sourceType, stream, ChannelCallback(onPlay as kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>, 1)).invokeSuspend()
                        }
                    }) { Text("${stream.number ?: index + 1} · ${stream.language.orEmpty()}") }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton({ viewModel.ntvStatusMessage.value = null }) { Text(stringResource(R.string.action_cancel)) } },
    )
}
