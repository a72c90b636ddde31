/*
 * Stand-in for androidx.compose.ui.unit.DpSize's members under the obfuscated name m3.h_2, over
 * its packed value: b is the width, a the height (each a Float's bits, width in the high half).
 */
package m3

object h_2 {
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun a(packed: Long): Float = Float.fromBits(packed.toInt())
}
