/*
 * Stand-in for Compose's SemanticsPropertyReceiver under the renamed name app.ui.effect.Effect:
 * put is set.
 */
package app.ui.effect

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface Effect : SemanticsPropertyReceiver {
    fun <T> put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
}
