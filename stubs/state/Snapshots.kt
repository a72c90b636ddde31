/*
 * Stand-in for Compose's snapshotFlow under the renamed name state.Snapshots.toFlow.
 */
package state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object Snapshots {
    @JvmStatic fun <T> toFlow(block: () -> T): Flow<T> = snapshotFlow(block)
}
