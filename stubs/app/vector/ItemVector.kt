/*
 * Stand-in for androidx.compose.runtime.collection.MutableVector under the renamed name
 * app.vector.ItemVector: an array-backed list (content, size, add, removeAt).
 */
package app.vector

class ItemVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}
