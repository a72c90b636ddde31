/*
 * The state of a linked profile's sync as the settings' account block names it (ComposeSectionLambda
 * 5): on automatically (nothing run by hand yet), syncing, synced, or failed with a reason.
 */
package sync

sealed interface SyncState

object AutoSyncOn : SyncState

object SyncingState : SyncState

object SyncedState : SyncState

data class SyncFailedState(val reason: String) : SyncState
