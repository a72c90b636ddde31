/*
 * Stand-in for ui's FocusManager under the obfuscated name v1.l_2: it holds the real focus manager
 * that LocalFocusManager gives.
 */
package v1

class l_2(@JvmField val real: androidx.compose.ui.focus.FocusManager)
