/*
 * The wide layouts of the active skin, as the live TV screen asks for its own ("livetv") with its
 * header, filter and channel slots: like app.components.AdaptiveLayout, whose skins define no
 * screen layouts, it draws none and says so, and the screen stacks its slots in a column.
 */
package adaptive

object AdaptiveLayout {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderWideLayout(key: String, header: k1.o_2, filters: k1.o_2, content: k1.o_2, composer: c1.u_2, changed: Int, defaults: Int): Boolean = false
}
