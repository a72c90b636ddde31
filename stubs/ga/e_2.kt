/*
 * Stand-in for Coil's AsyncImagePainter.State.Error under the obfuscated name ga.e_2: the state
 * of an image whose load failed.
 */
package ga

class e_2(@JvmField val real: Any?) : h_2
