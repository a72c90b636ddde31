/*
 * Stand-in for Compose's State under the renamed name state.ReadableValue.
 */
package state

typealias ReadableValue<T> = androidx.compose.runtime.State<T>
