/*
 * Stand-in for foundation's LazyGridSlots under the obfuscated name s0.m_2: the cross-axis size
 * (a) and offset (b) of each grid column.
 */
package s0

class m_2(@JvmField val a: IntArray, @JvmField val b: IntArray)
