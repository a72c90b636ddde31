/*
 * Stand-in for foundation's text-field pointer block that R8 merged under the obfuscated name
 * app.player.MultiTaskLambda (not identified; only GestureHandler's case 5 builds it, which the
 * app never builds): a block that ends at once.
 */
package app.player

class MultiTaskLambda(
    @JvmField val scope: k2.c0_2?, @JvmField val manager: j0.v0?, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
