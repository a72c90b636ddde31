/*
 * Stand-in for foundation's padding node under the obfuscated name b0.m1_2: I and J are the start
 * and top padding in dp, M whether they follow the layout direction.
 */
package b0

open class m1_2(@JvmField var I: Float, @JvmField var J: Float, @JvmField var M: Boolean)
