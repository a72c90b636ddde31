/*
 * Stand-in for Kotlin's throw after a call that never returns (KotlinNothingValueException) under
 * the renamed name errors.Unreachable.fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package errors

object Unreachable {
    @JvmStatic fun fail(): Nothing = throw KotlinNothingValueException()
}
