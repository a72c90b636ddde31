/*
 * Stand-in for Compose's ImeOptions under the obfuscated name f3.l_2: real is the options.
 */
package f3

class l_2(@JvmField val real: androidx.compose.ui.text.input.ImeOptions)
