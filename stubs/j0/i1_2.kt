/*
 * Stand-in for foundation's TextLayoutResultProxy under the obfuscated name j0.i1_2: a is the text
 * layout result, whose a.a.c is its input text and b(offset) the bounding box of the character at
 * offset.
 */
package j0

import androidx.compose.ui.text.TextLayoutResult

class i1_2(@JvmField val a: Layout) {
    class Layout(@JvmField val real: TextLayoutResult) {
        @JvmField val a = Input(Text(real.layoutInput.text.text))

        fun b(offset: Int): w1.b_2 = w1.b_2(real.getBoundingBox(offset))
    }

    class Input(@JvmField val a: Text)

    class Text(@JvmField val c: String)
}
