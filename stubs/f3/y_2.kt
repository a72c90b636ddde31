/*
 * Stand-in for Compose's TextFieldValue under the obfuscated name f3.y_2: a is the text, b the
 * selection (a TextRange's packed value), c the composition range or null.
 */
package f3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class y_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: a3.q0_2?) {
    constructor(real: TextFieldValue) : this(real.text, packed(real.selection), real.composition?.let { a3.q0_2(packed(it)) })

    companion object {
        private fun packed(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
