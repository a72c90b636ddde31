/*
 * Click actions of the list rows, which R8 merged into one class by kind: kind 0 looks a sports
 * match's streams up on the match's own stream source and plays the one it has
 * (or offers them) through navigateTo; kind 1 plays a live TV
 * channel through onPlay (an NTV channel's stream is resolved first, as the channel list does, and
 * an EarthCam camera's page is read for its stream); kind 2 opens a game of the search results
 * (onGameClick with the game and the expanded state's value);
 * kind 3 hands a navigation option to onAction and closes its chooser (the shown state to false).
 */
package app.detail

import app.coroutine.StateHolder
import androidx.lifecycle.viewModelScope
import app.coroutine2.LiveTvViewModel
import app.coroutine2.StreamResolveLambda
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import kotlinx.coroutines.launch

class MatchClickHandler(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as LiveTvViewModel
                val match = second as NtvMatch
                val navigateTo = third as kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val source = match.source ?: return
                val title = match.title ?: return
                val id = match.id ?: return
                viewModel.viewModelScope.launch {
                    StreamResolveLambda(0, viewModel, title, id, source, null, ChannelCallback(navigateTo, 1)).invokeSuspend()
                }
            }
            1 -> {
                val viewModel = first as LiveTvViewModel
                val channel = second as IptvChannel
                val onPlay = third as kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                viewModel.playChannel(channel)
                if (channel.provider == "earthcam") {
                    // A camera's page names its stream: the channel click of DispatchTask kind 2 opens it.
                    app.core.DispatchTask(2, viewModel, channel, onPlay).invoke()
                } else if (channel.key.startsWith("ntv://")) {
                    viewModel.playStreamUrl(channel.key, ChannelCallback(onPlay, 1))
                } else {
                    onPlay.invoke(channel.url, channel.name, channel.headers ?: emptyMap<String, String>(), channel.type, channel.key)
                }
            }
            2 -> (first as Function2<Any?, Any?, Any?>).invoke(second, (third as androidx.compose.runtime.State<*>).value)
            3 -> {
                (first as Function1<Any?, Any?>).invoke(second)
                (third as StateHolder<Any?>).value = false
            }
            else -> error("MatchClickHandler kind $kind")
        }
    }
}
