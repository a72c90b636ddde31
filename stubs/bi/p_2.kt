/*
 * Stand-in for foundation's NearestRangeKeyIndexMap under the obfuscated name bi.p_2: the index
 * range a around the first visible item, over the grid's interval content b.
 */
package bi

class p_2(@JvmField val a: IntRange, @JvmField val b: Any?) {
    /** The form GestureHandler's case 1 (which the app never builds) names, over a view configuration. */
    constructor(viewConfiguration: q2.v2_2) : this(IntRange.EMPTY, viewConfiguration)
}
