/*
 * Stand-in for Compose's TextInputService under the obfuscated name f3.z_2: real is the service.
 */
package f3

class z_2(@JvmField val real: androidx.compose.ui.text.input.TextInputService)
