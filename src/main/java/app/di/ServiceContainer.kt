/*
 * The app's services as PlaylistRefreshTask's container form names them: the scheduler that it
 * hands a playlist refresh to, a full one after the first delay or a staleness check after the
 * second.
 */
package app.di

interface ServiceContainer {
    val scheduler: Scheduler

    fun interface Scheduler {
        fun schedule(fullRefreshDelayMillis: Long, checkDelayMillis: Long)
    }
}
