/*
 * Stand-in for foundation's pointer-input gesture blocks that R8 merged under the obfuscated name
 * a1.s0_2 (the real bodies are not identified; only GestureHandler's cases 1 and 3 build them,
 * which the app never builds): a block that ends at once.
 */
package a1

class s0_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : Function2<Any?, Any?, Any?> {
    constructor(source: Any?, requestSource: j8.g_2?, requestState: u0.t0_2?, continuation: kotlin.coroutines.Continuation<*>?) :
        this(source, requestSource, requestState)

    constructor(state: r0.c_2?, continuation: kotlin.coroutines.Continuation<*>?) : this(state, null, null)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
