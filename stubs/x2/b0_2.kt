/*
 * Stand-in for Compose's SemanticsPropertyKey under the obfuscated name x2.b0_2, wrapping the real
 * key.
 */
package x2

import androidx.compose.ui.semantics.SemanticsPropertyKey

class b0_2(@JvmField val key: SemanticsPropertyKey<Any?>)
