/*
 * Stand-in for foundation's LazyGridMeasuredItemProvider under the obfuscated name e0.k: p measures
 * an item (index, constraints, lane, span, spacing), i is the main-axis spacing.
 */
package e0

abstract class k(@JvmField val i: Int) {
    abstract fun p(index: Int, constraints: Long, lane: Int, span: Int, spacing: Int): Any?
}
