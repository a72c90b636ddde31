/*
 * Stand-in under the obfuscated name q2.r1_2 for ui's disposable registration: c is the action
 * that undoes it.
 */
package q2

class r1_2(@JvmField val c: () -> Unit)
