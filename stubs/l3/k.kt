/*
 * Stand-in for androidx.compose.ui.text.style.TextAlign under the obfuscated name l3.k: made from
 * TextAlign's int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 */
package l3

import androidx.compose.ui.text.style.TextAlign

class k(@JvmField val a: Int) {
    val real: TextAlign get() = TextAlign.values().getOrElse(a - 1) { TextAlign.Unspecified }
}
