/*
 * The live TV channel list's items (LiveTvComposablesKt.ChannelList): one card per channel with
 * its programmes now and next, as LazyContentLambda's kind 0 builds them into the list's scope.
 */
package app.detail

class ChannelListContent(
    channels: List<*>,
    programsByChannel: Map<*, *>,
    onChannelClick: Function1<*, *>,
    onChannelLongClick: Function1<*, *>,
    now: Long,
) : Function1<Any?, Any?> {
    private val items = LazyContentLambda(channels, programsByChannel, onChannelClick, onChannelLongClick, now)

    override fun invoke(scope: Any?): Any? = items.invoke(scope)
}
