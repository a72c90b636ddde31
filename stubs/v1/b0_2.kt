/*
 * Stand-in for Compose ui's FocusState under the obfuscated name v1.b0_2.
 */
package v1

import androidx.compose.ui.focus.FocusState

interface b0_2 : FocusState
