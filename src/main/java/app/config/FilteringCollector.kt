/*
 * Reads the flag entry from each incoming argument map and forwards it downstream as a Boolean,
 * using defaultValue when absent.
 */
package app.config

import app.compat.ArgsMap
import app.flow.ConfigKeys
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    val downstream: FlowCollector<Any>,
    val defaultValue: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as ArgsMap
        val raw = map[ConfigKeys.flagKey] as? Boolean
        // Both a missing entry and a non-Boolean one fall back to defaultValue.
        val resolved = raw ?: defaultValue
        downstream.emit(resolved)
    }
}
