/*
 * Stand-in for material3's DividerDefaults under the renamed name w.BorderDefaults (dp values):
 * strokeWidth is the divider's inset and shape its Thickness.
 */
package w

object BorderDefaults {
    @JvmField val strokeWidth: Float = 8f
    @JvmField val shape: Float = 1f
}
