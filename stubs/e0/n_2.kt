/*
 * Stand-in for Compose's LazyGridLayoutInfo (a sealed interface) under the obfuscated name e0.n_2:
 * info is the real one.
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

interface n_2 {
    val info: LazyGridLayoutInfo
}
