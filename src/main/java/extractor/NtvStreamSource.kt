/*
 * Acts as a ConnectionState that records attachment. When collecting, it runs a StreamFetchTask
 * and a MultiBlockCoroutine side by side over the same progress state and supplier. resolveSource
 * uses the attached flag and the readiness flags to decide whether a request is bound to a target.
 */
package extractor

import app.sync.SyncSession
import attach.AttachContext
import hooks.AttachCallbacks
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import modifier.ConnectionState
import node.AttachHook
import node.LayoutNodeUtils
import node.ProgressState
import providers.DeviceSupplier
import requests.DeviceRequest
import app.core.DispatchTask as MatchClickHandler
import app.core.MultiBlockCoroutine
import app.core.StreamFetchTask

class NtvStreamSource : ConnectionState(), AttachCallbacks, AttachHook {

  var session: SyncSession? = null

  /** Set once [onAttached] has been called. */
  var attached: Boolean = false

  override fun onAttached(coordinator: AttachContext) {
    attached = true
  }

  override fun isDetachable(): Boolean = false

  // Runs both forwarding tasks concurrently and returns once both have finished.
  override suspend fun collect(
    state: ProgressState,
    supplier: DeviceSupplier,
  ) {
    // Created before the scope and given only to the second task.
    val targetProvider = MatchClickHandler(10, this, state, supplier)
    // Inside coroutineScope, a failure in either launched task cancels the other and is rethrown
    // from collect.
    coroutineScope {
      launch(block = StreamFetchTask(this@NtvStreamSource, state, supplier, null, 15))
      launch(block = MultiBlockCoroutine(this@NtvStreamSource, targetProvider, null, 12))
    }
  }

  companion object {
    /**
     * Returns the supplier's request bound to [state] as measured from [source]'s layout node,
     * or null while the source or the state is not ready, or the supplier has no request.
     */
    @JvmStatic
    fun resolveSource(source: NtvStreamSource, state: ProgressState, supplier: DeviceSupplier): DeviceRequest? {
      // attached becomes true only through onAttached, so a source that was never attached always
      // yields null here.
      if (!source.isReady || !source.attached) return null
      val layoutNode = LayoutNodeUtils.layoutNodeOf(source)
      val target = state.takeIf { it.state().isReady } ?: return null
      // When the supplier returns null, the safe call skips measure entirely and null is returned.
      return (supplier.invoke() as DeviceRequest?)?.withTarget(layoutNode.measure(target, false).node())
    }
  }
}
