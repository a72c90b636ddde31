/*
 * Stand-in for ui's SubcomposeMeasureScope under the obfuscated name n2.x1_2.
 */
package n2

import androidx.compose.ui.layout.SubcomposeMeasureScope

interface x1_2 : SubcomposeMeasureScope
