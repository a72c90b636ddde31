/*
 * A lazy list's per-index lambda over an item list, as the compiler builds it for items(list, key)
 * and items(list, contentType): the key (or type) of the item at an index from an item selector.
 */
package app.core

class u0_2(
    @Suppress("unused") private val kind: Int,
    private val selector: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = selector.invoke(items[(index as Number).toInt()])
}
