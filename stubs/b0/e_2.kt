/*
 * Stand-in for foundation-layout's Arrangement.Horizontal under the obfuscated name b0.e_2:
 * a is its spacing in dp, b arranges sizes within a total size into out. b0.f_2 implements it over
 * the real arrangement it holds.
 */
package b0

import androidx.compose.foundation.layout.Arrangement

interface e_2 {
    fun horizontal(): Arrangement.Horizontal

    fun a(): Float = horizontal().spacing.value

    fun b(density: m3.c_2, total: Int, sizes: IntArray, layoutDirection: m3.m_2, out: IntArray) =
        with(horizontal()) { density.arrange(total, sizes, layoutDirection.real, out) }
}
