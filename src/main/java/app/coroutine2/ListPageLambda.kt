/*
 * Does one of three small jobs chosen by mode on an untyped source. It reads one season's
 * episodes, signals that a DataStoreRunner flow has completed, or runs a ScopeTask under a
 * ClosableScope's lock.
 */
package app.coroutine2

import datastore.ClosableScope
import datastore.DataStoreRunner

import tasks.ScopeTask

import theme.ColorSchemeDark

class ListPageLambda(
    private val mode: Int,
    private val index: Int,
    private val source: Any?,
) {
    suspend fun invokeSuspend(): Any? {
        return when (mode) {
            0 -> {
                val sources = source as List<AnimeEpisodeSeason>
                // An index outside the list, or a season with null episodes, gives an empty list
                // rather than throwing.
                sources.getOrNull(index)?.episodes.orEmpty()
            }
            1 -> {
                source as DataStoreRunner
                DataStoreRunner.onFlowCompleted(source)
                Unit
            }
            else -> {
                source as ClosableScope
                // A closed scope raises IllegalStateException instead of running the task.
                if (!source.closed.get()) {
                    ColorSchemeDark.runWith(source.lock, ScopeTask(source, null, 5))
                } else {
                    error("This scope has already been closed.")
                }
            }
        }
    }
}
