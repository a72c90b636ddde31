/*
 * Stand-in for okio's Path under the obfuscated name ei.i0_2, wrapping the real one.
 */
package ei

class i0_2(@JvmField val path: okio.Path)
