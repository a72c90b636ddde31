/*
 * Two bodies of the live TV screen. A channel card's content: the channel's logo, its name, the
 * programme on now with how far through it is, and the one next. Kind 1, the play dialog's text:
 * the pending stream's title and its play button, which plays it through the screen's play
 * callback (url, title, headers, type, key) and drops it from the view model.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.LiveTvViewModel
import app.theme.AppTheme
import coil3.compose.AsyncImage
import com.app.alnezo.data.iptv.EpgProgram
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.R
import viewmodel.PendingStream

class ContentLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(nowProgram: EpgProgram?, channel: IptvChannel, nextProgram: EpgProgram?) : this(0, nowProgram, channel, nextProgram)

    constructor(kind: Int, pendingStream: PendingStream, viewModel: LiveTvViewModel, onPlay: Function5<Any?, Any?, Any?, Any?, Any?, Any?>) :
        this(kind, pendingStream as Any?, viewModel as Any?, onPlay as Any?)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (!c.S(dirty and 1, (dirty and 3) != 2)) {
            c.V()
            return Unit
        }
        ComposerKt.call(c as Composer) {
            if (kind == 1) {
                val stream = first as PendingStream
                val viewModel = second as LiveTvViewModel
                @Suppress("UNCHECKED_CAST")
                val onPlay = third as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                Column {
                    Text(stream.title, color = AppTheme.colors.textPrimary)
                    TextButton(onClick = {
                        viewModel.pendingStream.value = null
                        onPlay.invoke(stream.url, stream.title, stream.headers, null, stream.streamKey)
                    }) { Text(stringResource(R.string.action_play)) }
                }
            } else {
                val now = first as EpgProgram?
                val channel = second as IptvChannel
                val next = third as EpgProgram?
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(channel.logo ?: channel.fallbackLogo, channel.name, Modifier.size(48.dp))
                    Column(Modifier.weight(1f)) {
                        Text(channel.name, color = AppTheme.colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (now != null) {
                            Text(now.title, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                            LinearProgressIndicator(progress = { now.progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), color = AppTheme.colors.accent)
                        }
                        if (next != null) {
                            Text(next.title, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.labelSmall, maxLines = 1)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
