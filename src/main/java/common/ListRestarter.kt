/*
 * Restarts a live TV composable with the arguments of its last pass (the block that
 * LiveTvComposablesKt stores in its restart scope). Kind 1, the only one: the channel list.
 */
package common

import app.detail.LiveTvComposablesKt

class ListRestarter(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val channels: List<*>,
    private val programsByChannel: Map<*, *>,
    private val onChannelClick: Function1<*, *>,
    private val onChannelLongClick: Function1<*, *>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LiveTvComposablesKt.ChannelList(channels, programsByChannel, onChannelClick, onChannelLongClick, composer as c1.u_2, c1.k.v(changed or 1))
        return Unit
    }
}
