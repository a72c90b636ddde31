/*
 * Stand-in for Compose's ProduceStateScope (the scope of produceState, whose value the producer
 * sets) under the renamed name state.ValueProducerScope.
 */
package state

typealias ValueProducerScope = androidx.compose.runtime.ProduceStateScope<Any?>
