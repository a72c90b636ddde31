/*
 * Stand-in for Compose's MutableState under the renamed name state.MutableValue.
 */
package state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
