/*
 * Stand-in for a class into which R8 merged small composable lambdas that hand a screen's content
 * slot on to a skin's wide layout, under the obfuscated name app.ui.layout.h0_2 (kind 1 the live TV
 * channels, kind 9 the search body). The layout calls it with its scope or without one; either
 * way it draws the captured slot.
 */
package app.ui.layout

class h0_2(@JvmField val slot: Function2<Any?, Any?, Any?>, @JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? = slot.invoke(composer, 6)

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? = slot.invoke(composer, 6)
}
