/*
 * Stand-in for foundation's LazyColumn under the renamed name lists.AppBarHolder: render hands on
 * to a.a_2.b (same arguments and default mask).
 */
package lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AppBarHolder {
    @JvmStatic
    fun render(
        modifier: Modifier?, state: d0.z_2?, contentPadding: Any?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = a.a_2.b(
        modifier, state, contentPadding as PaddingValues?, arrangement as b0.f_2?, alignment as q1.h_2?, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, defaults,
    )
}
