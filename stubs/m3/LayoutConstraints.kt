/*
 * Stand-in for ui-unit's Constraints (a value class over a Long) under the renamed name
 * m3.LayoutConstraints: value is the packed value.
 */
package m3

class LayoutConstraints(@JvmField val value: Long)
