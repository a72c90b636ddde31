/*
 * Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback under the obfuscated name
 * c1.l_2.
 */
package c1

import androidx.compose.runtime.ComposeNodeLifecycleCallback

interface l_2 : ComposeNodeLifecycleCallback
