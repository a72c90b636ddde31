/*
 * Stand-in for Coil 3's EventListener under the obfuscated name fa.h_2: real is the listener.
 */
package fa

class h_2(@JvmField val real: coil3.EventListener)
