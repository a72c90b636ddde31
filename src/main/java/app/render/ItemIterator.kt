/*
 * Walks the Element2 values of a DownloadResponse's IndexedArray in index order. It removes an
 * element during iteration by detaching it and marking its slot deleted, and flags the array for
 * later compaction instead of shifting entries.
 */
package app.render

import app.collection.EmptyMarker
import app.collection.IndexedArray
import app.download.DownloadResponse
import app.errors.ThrowHelper
import app.nav.Element2
import com.imsdk.internal.util.log.Logger

class ItemIterator(val list: DownloadResponse) : MutableIterator<Element2?> {

    var canRemove: Boolean = false

    /**
     * Starts at -1 before the first next(), so hasNext first tests index 0 against size.
     */
    var index: Int = -1

    override fun hasNext(): Boolean {
        return index + 1 < (list.items as IndexedArray).size()
    }

    override fun next(): Element2? {
        if (!hasNext()) {
            ThrowHelper.noSuchElement()
            return null
        }
        canRemove = true
        index += 1
        return (list.items as IndexedArray).valueAt(index) as Element2
    }

    /**
     * Only one removal is allowed per next(); otherwise an error is logged and the method returns
     * without changing anything.
     */
    override fun remove() {
        if (!canRemove) {
            Logger.error("You must call next() before you can remove an element")
            return
        }
        val items = list.items as IndexedArray
        (items.valueAt(index) as Element2).parent = null
        val values = items.values
        // Mark the slot as deleted; the array is compacted later.
        if (values[index] !== EmptyMarker.DELETED) {
            values[index] = EmptyMarker.DELETED
            items.hasGarbage = true
        }
        // Stepping back one makes the next call to next() read this same position again.
        index -= 1
        canRemove = false
    }
}
