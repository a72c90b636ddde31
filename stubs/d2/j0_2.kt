/*
 * Stand-in for ui-graphics' VectorKt under the obfuscated name d2.j0_2: a is EmptyPath, the
 * default clip path.
 */
package d2

import androidx.compose.ui.graphics.vector.EmptyPath

object j0_2 {
    @JvmField val a = EmptyPath
}
