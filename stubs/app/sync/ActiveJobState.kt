/*
 * Stand-in for a library coroutine state under the renamed name app.sync.ActiveJobState (a merged
 * lambda's receiver): its holder schedules a task after a delay. Only the members LongSendLambda
 * calls.
 */
package app.sync

interface ActiveJobState {
    val holder: Holder

    interface Holder {
        val task: Any?
        fun schedule(handle: Any?, delay: Long, mode: Int)
    }
}
