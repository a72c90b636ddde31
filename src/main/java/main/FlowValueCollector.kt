/*
 * A collector that hands each value to its target, by kind: kind 0 (evaluateTVMode) keeps whether
 * MainActivity's layout is the mobile one, which home and the TV shows grid read.
 */
package main

import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class FlowValueCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as MainActivity).isMobileLayout.value = value as Boolean
        }
    }
}
