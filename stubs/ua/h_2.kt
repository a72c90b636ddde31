/*
 * Stand-in for Coil 3's Size under the obfuscated name ua.h_2: real is the size.
 */
package ua

class h_2(@JvmField val real: coil3.size.Size)
