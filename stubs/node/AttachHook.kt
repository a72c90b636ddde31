/*
 * Stand-in for the bring-into-view modifier node (BringIntoViewModifierNode, internal to Compose
 * 1.7) under the renamed name node.AttachHook: collect brings a child's bounds into view,
 * isDetachable is shouldAutoInvalidate.
 */
package node

import providers.DeviceSupplier

interface AttachHook {
    fun isDetachable(): Boolean

    suspend fun collect(state: ProgressState, supplier: DeviceSupplier)
}
