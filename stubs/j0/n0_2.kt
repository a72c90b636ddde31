/*
 * Stand-in for foundation's KeyboardActionScope under the obfuscated name j0.n0_2.
 */
package j0

import androidx.compose.foundation.text.KeyboardActionScope

interface n0_2 : KeyboardActionScope
