/*
 * The accessor calls of Compose's MutableState and MutableLongState under their renamed names
 * (app.coroutine.StateHolder, app.coroutine.FloatState) as the Kotlin files of app.detail2 make
 * them: setValue, getLongValue and setLongValue hand on to the real state's value.
 */
package app.detail2

import app.coroutine.FloatState
import app.coroutine.StateHolder

internal fun <T> StateHolder<T>.setValue(value: T) {
    this.value = value
}

internal fun FloatState.getLongValue(): Long = longValue

internal fun FloatState.setLongValue(value: Long) {
    longValue = value
}
