/*
 * Stand-in for foundation's pointer-event blocks that R8 merged under the obfuscated name n0.b_2
 * (not identified; only GestureHandler's cases 2 and 4 build it, which the app never builds): a
 * block that ends at once.
 */
package n0

class b_2(@JvmField val kind: Int, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val onEvent: Function1<*, *>) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
