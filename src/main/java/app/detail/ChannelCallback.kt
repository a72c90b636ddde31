/*
 * The live channel list's play callback (a five-argument function: url, title, headers, type and
 * the channel's key) as the callback of a resolved "ntv://" channel (LiveTvViewModel.playStreamUrl):
 * kind 1 hands on the stream's url, title and headers with the channel's key.
 */
package app.detail

import kotlin.jvm.functions.Function5

class ChannelCallback(
    private val callback: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    @Suppress("unused") private val kind: Int,
) : (String, String, Map<String, String>, String) -> Unit {
    override fun invoke(url: String, title: String, headers: Map<String, String>, key: String) {
        callback.invoke(url, title, headers, null, key)
    }
}
