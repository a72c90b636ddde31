/*
 * Stand-in for Compose's GridItemSpan (lazy grid) under the obfuscated name e0.b_2, boxed: a is
 * its packed value. Only what MediaDispatcher and MultiActionHandler use.
 */
package e0

import androidx.compose.foundation.lazy.grid.GridItemSpan

class b_2(@JvmField val a: Long) {
    val span: GridItemSpan get() = GridItemSpan(a.toInt())
}
