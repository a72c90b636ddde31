/*
 * Stand-ins for androidx.lifecycle's Lifecycle (q_2), LifecycleRegistry (z_2, whose d is its
 * current state) and Lifecycle.State (p_2) under their renamed names.
 */
package androidx.lifecycle

typealias q_2 = Lifecycle
typealias z_2 = LifecycleRegistry
typealias p_2 = Lifecycle.State

/** The registry's current state. */
val LifecycleRegistry.d: Lifecycle.State get() = currentState

/** androidx.lifecycle's ViewModel under the renamed name z0_2. */
typealias z0_2 = ViewModel
