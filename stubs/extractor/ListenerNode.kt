/*
 * Stand-in for foundation's BringIntoViewRequesterNode under the renamed name
 * extractor.ListenerNode: a real Modifier.Node that is in its broadcaster's list while attached, so
 * that the broadcaster's requests reach it (extractor.ListenerLink moves it between broadcasters).
 * bringIntoView hands the bounds (a requests.DeviceRequest, or null for the whole node) to
 * foundation's scrollIntoView, which asks the node's scrollable parents to show them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package extractor

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.Modifier
import requests.DeviceRequest

class ListenerNode : Modifier.Node() {
    var broadcaster: Broadcaster? = null

    override fun onAttach() {
        broadcaster?.nodes?.add(this)
    }

    override fun onDetach() {
        broadcaster?.nodes?.remove(this)
    }

    suspend fun bringIntoView(bounds: () -> Any?) = scrollIntoView((bounds() as DeviceRequest?)?.real)
}
