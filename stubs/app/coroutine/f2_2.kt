/*
 * Stand-in for Compose runtime's Recomposer.State under the obfuscated name app.coroutine.f2_2:
 * the same enum as c1.f2_2.
 */
package app.coroutine

typealias f2_2 = c1.f2_2
