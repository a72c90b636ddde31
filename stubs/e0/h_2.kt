/*
 * Stand-in for Compose's LazyGridItemInfo under the obfuscated name e0.h_2: info is the real one
 * (e0.o_2 is the form the layout info hands out).
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

interface h_2 {
    val info: LazyGridItemInfo
}
