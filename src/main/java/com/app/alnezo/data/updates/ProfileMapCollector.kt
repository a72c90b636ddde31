/*
 * Turns each stored JSON string into the active profile's per-show state map by decoding it
 * through the store, and passes on an empty map when that profile has none.
 */
package com.app.alnezo.data.updates

import kotlinx.coroutines.flow.FlowCollector

/** For each stored JSON value, emits the show state of the store's active profile (empty if none). */
class ProfileMapCollector(
    private val collector: FlowCollector<Map<String, NewEpisodeBaseline>>,
    private val store: UpdateStatsStore
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(store.decode(value)[store.activeProfileId] ?: emptyMap())
    }
}
