/*
 * Plain stand-in for foundation's cursor-blink effect under the obfuscated name cb.e_2 (the text
 * field's cursor modifier, ComposeSectionLambda case 3, which no file builds; the real text field
 * runs its own): a block that ends at once.
 */
package cb

class e_2(
    @JvmField val state: s0.i_2,
    continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
