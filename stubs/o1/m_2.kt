/*
 * Stand-in for Compose runtime's SnapshotKt globals under the obfuscated name o1.m_2: c is the
 * snapshot lock, h the apply observers, a the empty lambda, e the next snapshot id (its counter, as
 * kind 4 of app.ref.IndexedLambda reads it); e(block) advances the global snapshot,
 * which sends the pending apply notifications of the real snapshot system.
 */
package o1

import androidx.compose.runtime.snapshots.Snapshot

object m_2 {
    @JvmField val a: Function1<Any?, Unit> = {}
    @JvmField val c = Any()
    @JvmField var h: List<Any?> = emptyList()
    @JvmField var e: Long = 1L

    @JvmStatic
    fun e(block: Function1<*, *>) {
        Snapshot.sendApplyNotifications()
    }
}
