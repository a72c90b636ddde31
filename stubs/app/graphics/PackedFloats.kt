/* Stand-in for ui-util's packFloats under the renamed name app.graphics.PackedFloats: pack puts a's bits high and b's low. */
package app.graphics

object PackedFloats {
    @JvmStatic fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
}
