/*
 * Stand-in for foundation's NearestRangeKeyIndexMap under the obfuscated name bi.p_2: the index
 * range a around the first visible item, over the grid's interval content b.
 */
package bi

class p_2(@JvmField val a: IntRange, @JvmField val b: Any?)
