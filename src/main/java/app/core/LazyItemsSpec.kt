/*
 * A lazy list's per-index lambda over an item list, as the compiler builds it for items(list, key):
 * kind 2 gives the key of the item at an index from an (index, item) key function (the live TV
 * channel list's keys, LazyContentLambda).
 */
package app.core

class LazyItemsSpec(
    @Suppress("unused") private val kind: Int,
    private val key: Function2<Any?, Any?, Any?>,
    private val items: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return key.invoke(i, items[i])
    }
}
