/*
 * Turns a flow of settings maps into a flow of single setting values: the upstream flow calls
 * emit, and each value is transformed and forwarded to downstream. The mode is fixed at
 * construction, so one instance extracts the same key on every emission. Defaults replace only
 * absent or null entries; an entry of the wrong type makes the cast throw.
 */
package app.config

import app.compat.ArgsMap
import app.flow.ConfigKeys
import constraints.ConstraintsNotMet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the setting chosen by [mode] from each incoming settings map and emits it downstream,
 * falling back to that setting's default when it is missing. Mode 4 instead passes on only
 * [ConstraintsNotMet] values.
 */
class FilterFlow(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each call forwards at most one value and suspends until downstream.emit returns, so a slow
     * downstream also slows the upstream.
     */
    override suspend fun emit(value: Any?) {
        // Any mode outside 0 to 28, for example -1 or 40, falls to the else branch and reads
        // enabledF, defaulting to true.
        when (mode) {
            // Modes without an elvis default, like this one, forward null when the key is missing,
            // so collectors must accept null.
            0 -> downstream.emit((value as ArgsMap)[ConfigKeys.primary])
            1 -> downstream.emit((value as ArgsMap)[ConfigKeys.levelA] as String? ?: "MEDIUM")
            2 -> downstream.emit((value as ArgsMap)[ConfigKeys.levelB] as String? ?: "MEDIUM")
            3 -> downstream.emit((value as ArgsMap)[ConfigKeys.primary])
            // Other values are dropped without error; only this mode accepts input that is not an
            // ArgsMap.
            4 -> if (value is ConstraintsNotMet) downstream.emit(value)
            5 -> downstream.emit((value as ArgsMap)[ConfigKeys.enabledA] as Boolean? ?: false)
            6 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsA])
            7 -> downstream.emit((value as ArgsMap)[ConfigKeys.limitA] as Long? ?: 0L)
            8 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsB])
            9 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsC])
            10 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsD])
            11 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsE])
            12 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsF])
            13 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsG])
            14 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsH])
            15 -> downstream.emit((value as ArgsMap)[ConfigKeys.countA] as Long? ?: 0L)
            16 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsI])
            17 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsJ])
            18 -> downstream.emit((value as ArgsMap)[ConfigKeys.tagSet] as Set<*>? ?: emptySet<Any>())
            19 -> downstream.emit((value as ArgsMap)[ConfigKeys.autoMode] as String? ?: "auto")
            20 -> downstream.emit((value as ArgsMap)[ConfigKeys.enabledB] as Boolean? ?: true)
            21 -> downstream.emit((value as ArgsMap)[ConfigKeys.enabledC] as Boolean? ?: false)
            // Both timeouts default to 30_000L, so a map lacking timeoutA yields 30000.
            22 -> downstream.emit((value as ArgsMap)[ConfigKeys.timeoutA] as Long? ?: 30_000L)
            23 -> downstream.emit((value as ArgsMap)[ConfigKeys.timeoutB] as Long? ?: 30_000L)
            24 -> downstream.emit((value as ArgsMap)[ConfigKeys.enabledD] as Boolean? ?: true)
            25 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsK])
            26 -> downstream.emit((value as ArgsMap)[ConfigKeys.itemsL])
            27 -> downstream.emit((value as ArgsMap)[ConfigKeys.enabledE] as Boolean? ?: false)
            28 -> emitFit(value)
            else -> downstream.emit((value as ArgsMap)[ConfigKeys.enabledF] as Boolean? ?: true)
        }
    }

    /**
     * Defaults to "fit" when fitMode is absent or null.
     */
    private suspend fun emitFit(value: Any?) {
        downstream.emit((value as ArgsMap)[ConfigKeys.fitMode] as String? ?: "fit")
    }
}
