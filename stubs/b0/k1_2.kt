/*
 * Stand-in for foundation's OffsetPxNode under the obfuscated name b0.k1_2: I gives the offset (a
 * boxed IntOffset, m3.j_2) in a density scope, J whether it follows the layout direction.
 */
package b0

open class k1_2(@JvmField var I: Function1<Any?, Any?>, @JvmField var J: Boolean)
