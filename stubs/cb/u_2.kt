/*
 * Stand-in for foundation's clickable tap-and-press block under the obfuscated name cb.u_2 (not
 * identified; only GestureHandler's default case builds it, which the app never builds: the real
 * clickable runs its own): a block that ends at once.
 */
package cb

class u_2(
    @JvmField val scope: k2.c0_2?, @JvmField val onPress: v.e0_2?, @JvmField val onLongClick: v.d0_2?,
    continuation: kotlin.coroutines.Continuation<*>?, @JvmField val onTap: v.d0_2?, continuation2: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
