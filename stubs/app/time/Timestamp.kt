/*
 * Stand-in for Compose's Offset under the renamed name app.time.Timestamp: the packed value (x's
 * float bits high, y's low), boxed.
 */
package app.time

class Timestamp(@JvmField val packedValue: Long)
