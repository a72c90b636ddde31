/*
 * A lazy list's key lambda over an item list, as the compiler builds it for itemsIndexed(list, key):
 * the key of the item at an index from an (index, item) key function.
 */
package app.ref

class IndexedKeyMapper(
    @Suppress("unused") private val kind: Int,
    private val key: Function2<Any?, Any?, Any?>,
    private val items: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return key.invoke(i, items[i])
    }
}
