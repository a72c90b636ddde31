/*
 * Stand-in for a view listener that an effect adds to a view (a) and takes off it again (b), under
 * the obfuscated name app.ui.layout.o2_2.
 */
package app.ui.layout

import android.view.View

interface o2_2 {
    fun a(view: View)
    fun b(view: View)
}
