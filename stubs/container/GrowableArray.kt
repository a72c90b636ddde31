/*
 * Stand-in for compose-runtime's MutableVector under the renamed name container.GrowableArray: it
 * holds a real MutableVector built over the given array; content is that vector's backing array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package container

import androidx.compose.runtime.collection.MutableVector

class GrowableArray<T>(content: Array<T?>) {
    val vector = MutableVector(content, 0)

    val content: Array<Any?>
        @Suppress("UNCHECKED_CAST") get() = vector.content as Array<Any?>

    val size: Int get() = vector.size

    fun add(element: T): Boolean = vector.add(element)

    fun remove(element: T): Boolean = vector.remove(element)
}
