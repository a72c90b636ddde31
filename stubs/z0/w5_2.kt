/*
 * Stand-in for material3's colours of a drawn outline under the obfuscated name z0.w5_2: a is the
 * colour (packed).
 */
package z0

class w5_2(@JvmField val color: Long) {
    fun a(): Long = color
}
