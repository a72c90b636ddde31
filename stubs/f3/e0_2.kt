/*
 * Stand-in for ui-text's VisualTransformation under the obfuscated name f3.e0_2: a is
 * VisualTransformation.None, real the real transformation.
 */
package f3

import androidx.compose.ui.text.input.VisualTransformation

class e0_2(@JvmField val real: VisualTransformation) {
    companion object {
        @JvmField val a = e0_2(VisualTransformation.None)
    }
}
