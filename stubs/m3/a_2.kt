/*
 * Stand-in for ui-unit's Constraints (a value class over a Long) under the obfuscated name m3.a_2:
 * a is the packed value; h gives its maxWidth and g its maxHeight.
 */
package m3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun h(value: Long): Int = Constraints(value).maxWidth

        @JvmStatic fun g(value: Long): Int = Constraints(value).maxHeight
    }
}
