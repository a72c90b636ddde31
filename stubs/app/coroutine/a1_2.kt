/*
 * Stand-in for androidx.compose.runtime.MonotonicFrameClock under the obfuscated name
 * app.coroutine.a1_2.
 */
package app.coroutine

typealias a1_2 = androidx.compose.runtime.MonotonicFrameClock
