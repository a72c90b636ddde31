/*
 * The content type of a lazy grid's item at an index, over the state that holds the items, as the
 * bundle app.ui2.SwitchLambda builds it (kind 4, the favourite-games grid): the item at the index
 * is looked up, as items(list) does, and has no content type.
 */
package app.core

import app.coroutine.TreeNode

class ItemKeyProvider(private val items: TreeNode, @Suppress("unused") private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        (items.value as List<*>)[index]
        return null
    }
}
