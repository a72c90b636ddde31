/*
 * Stand-in for a foundation context-menu callback under the obfuscated name lc.o0_2 (the real
 * class is not identified; only GestureHandler's case 2 builds it, which the app never builds):
 * it takes the pointer event and does nothing more.
 */
package lc

class o0_2(@JvmField val state: p0.g_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) = Unit
}
