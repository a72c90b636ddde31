/*
 * Stand-in for Coil 3's ImageRequest under the obfuscated name ta.g_2: real is the request.
 */
package ta

class g_2(@JvmField val real: coil3.request.ImageRequest)
