/*
 * Stand-in for Compose's SemanticsActions under the obfuscated name x2.m_2: f is the ScrollToIndex
 * key, C the GetScrollViewportLength key.
 */
package x2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

@Suppress("UNCHECKED_CAST")
object m_2 {
    @JvmField val f = b0_2(SemanticsActions.ScrollToIndex as SemanticsPropertyKey<Any?>)
    @JvmField val C = b0_2(SemanticsActions.GetScrollViewportLength as SemanticsPropertyKey<Any?>)
}
