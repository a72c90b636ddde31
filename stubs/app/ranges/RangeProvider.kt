/* Stand-in for Compose foundation's NearestRangeKeyIndexMap under the renamed name app.ranges.RangeProvider: the keys of the items in a range, by index. */
package app.ranges

import app.lazy.ItemIntervals

class RangeProvider(range: IntRange, intervals: ItemIntervals) {
    private val keys: Map<Any?, Int> =
        range.filter { it in intervals.keys.indices }.associateBy { intervals.keys[it] }

    fun indexOf(key: Any?): Int = keys[key] ?: -1
}
