/*
 * One item of the live TV channel list (LazyContentLambda's kind 0): the channel's card with the
 * programme on at the list's time and the one after it, from the guide's programmes by channel id;
 * a click and a long press hand the channel to the list's two callbacks.
 */
package app.detail

import com.app.alnezo.data.iptv.EpgProgram
import com.app.alnezo.data.remote.model.IptvChannel

@Suppress("UNCHECKED_CAST")
class LibraryLoadTask(
    private val channels: List<*>,
    private val programsByChannel: Map<*, *>,
    private val onClick: Function1<Any?, Any?>,
    private val onLongClick: Function1<Any?, Any?>,
    private val now: Long,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = changed as Int
        val i = (index as Number).toInt()
        val flags = dirty or (if (dirty and 0x30 == 0) (if (c.d(i)) 0x20 else 0x10) else 0)
        if (!c.S(flags and 1, (flags and 0x91) != 0x90)) {
            c.V()
            return Unit
        }
        val channel = channels[i] as IptvChannel
        val programs = (channel.tvgId?.let { programsByChannel[it] } as List<EpgProgram>?).orEmpty()
        val current = programs.indexOfFirst { now >= it.startTimeMs && now < it.endTimeMs }
        val nowProgram = programs.getOrNull(current)
        val nextProgram = if (current >= 0) programs.getOrNull(current + 1) else programs.firstOrNull { it.startTimeMs > now }
        LiveTvComposablesKt.ChannelCard(channel, nowProgram, nextProgram, { onClick.invoke(channel) }, { onLongClick.invoke(channel) }, c, 0)
        return Unit
    }
}
