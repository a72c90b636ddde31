/*
 * Stand-in for Compose runtime's Recomposer.State under the obfuscated name c1.f2_2.
 */
package c1

enum class f2_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
