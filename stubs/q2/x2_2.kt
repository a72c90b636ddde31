/*
 * Stand-in for ui's WindowInfo under the obfuscated name q2.x2_2, the base of q2.c2_2 (WindowInfoImpl):
 * it holds the real window info.
 */
package q2

import androidx.compose.ui.platform.WindowInfo

open class x2_2(@JvmField val real: WindowInfo)
