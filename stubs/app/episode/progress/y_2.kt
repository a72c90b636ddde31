/*
 * Stand-in for foundation's LazyLayoutItemContentFactory.CachedItemContent under the obfuscated
 * name app.episode.progress.y_2: a is the item's key, c its last known index, d its cached
 * content (dropped when the item leaves the composition).
 */
package app.episode.progress

class y_2(@JvmField val a: Any, @JvmField var c: Int) {
    @JvmField var d: Any? = null
}
