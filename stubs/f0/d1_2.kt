/*
 * Stand-in for foundation's LazySaveableStateHolder under the obfuscated name f0.d1_2: the
 * parent registry (a), the restored values (b) and the holder it wraps (c).
 */
package f0

class d1_2(@JvmField val a: Any?, @JvmField val b: Map<String, List<Any?>>?, @JvmField val c: n1.b_2)
