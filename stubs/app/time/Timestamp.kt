/*
 * Stand-in for Compose's Offset under the renamed name app.time.Timestamp: the packed value (x's
 * float bits high, y's low), boxed; value is the same packed value.
 */
package app.time

class Timestamp(@JvmField val packedValue: Long) {
    val value: Long get() = packedValue
}
