/*
 * Stand-in for foundation's LazyGridItemProviderImpl under the obfuscated name e0.i_2: the grid
 * state a, its interval content b and the key-index map c of its nearest range.
 */
package e0

class i_2(@JvmField val a: z_2, @JvmField val b: Any?, @JvmField val c: bi.p_2)
