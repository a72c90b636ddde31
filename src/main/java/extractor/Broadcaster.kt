/*
 * Keeps a growable list of ListenerNodes and delivers each device request to them in order.
 */
package extractor

import app.compat.AppHelpers
import container.GrowableArray
import handlers.BulkClientSupplier
import requests.DeviceRequest

class Broadcaster {

  val nodes = GrowableArray(arrayOfNulls<ListenerNode>(16))

  // Hands the request to every node registered when the dispatch starts, one after another.
  suspend fun dispatch(event: DeviceRequest) {
    val list = nodes
    val array = list.content
    val size = list.size

    // Slots below the captured size must hold nodes, because a null there makes the cast throw.
    for (i in 0 until size) {
      AppHelpers.deliver(array[i] as ListenerNode, BulkClientSupplier(event, 15))
    }
  }
}
