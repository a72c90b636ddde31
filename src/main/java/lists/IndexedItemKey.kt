/*
 * The content type of a list's item by its index (kind 6: an artist's tracks): like the items(list)
 * default, every item has the null type.
 */
package lists

class IndexedItemKey(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
