/*
 * Stand-in for ui's SoftwareKeyboardController under the obfuscated name q2.p2_2: it holds the real
 * controller that LocalSoftwareKeyboardController gives.
 */
package q2

import androidx.compose.ui.platform.SoftwareKeyboardController

class p2_2(@JvmField val real: SoftwareKeyboardController)
