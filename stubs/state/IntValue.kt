/*
 * Stand-in for Compose's IntState (a state holding an int) under the renamed name state.IntValue:
 * intValue reads the real state's intValue.
 */
package state

import androidx.compose.runtime.IntState

class IntValue(private val state: IntState) {
    fun intValue(): Int = state.intValue
}
