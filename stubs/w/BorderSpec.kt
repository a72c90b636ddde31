/*
 * Stand-in for a divider's colours under the renamed name w.BorderSpec: color is the packed colour.
 */
package w

class BorderSpec(@JvmField val color: Long)
