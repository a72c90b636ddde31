/*
 * Stand-in for foundation's LazySaveableStateHolderProvider content step under the renamed name
 * app.widgets.DialogHost: it runs the content with the saveable-state holder.
 */
package app.widgets

import androidx.compose.runtime.Composer

fun DialogHost(holder: n1.b_2, content: k1.o_2, composer: Composer, changed: Int) {
    content.invoke(holder, composer, changed)
}
