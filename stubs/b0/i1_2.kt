/*
 * Stand-in for foundation's OffsetNode under the obfuscated name b0.i1_2: I and J are the x and y
 * offsets in dp, K whether they follow the layout direction.
 */
package b0

open class i1_2(@JvmField var I: Float, @JvmField var J: Float, @JvmField var K: Boolean)
