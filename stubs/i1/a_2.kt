/*
 * Stand-in for the persistent ordered set's Links under the obfuscated name i1.a_2: a is the
 * previous element, b the next.
 */
package i1

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
