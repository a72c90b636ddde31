/*
 * Stand-in for foundation's pointer-input gesture blocks that R8 merged under the obfuscated name
 * a1.n0_2 (not identified; only GestureHandler's case 6 builds it, which the app never builds): a
 * block that ends at once.
 */
package a1

class n0_2(@JvmField val target: v.i_2?, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
