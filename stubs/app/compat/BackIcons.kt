/*
 * Stand-in for foundation's LazyDslKt with material-icons' AutoMirrored ArrowBack, merged under the
 * renamed name app.compat.BackIcons as in a.a_2: arrowBack is the ArrowBack icon (a.a_2.o), Card
 * LazyColumn (a.a_2.b, same arguments and default mask).
 */
package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BackIcons {
    @JvmStatic fun arrowBack(): d2.f_2 = a.a_2.o()

    /** LazyColumn, as lists.AppBarHolder.render. */
    @JvmStatic
    fun Card(
        modifier: Modifier?, state: d0.z_2?, contentPadding: Any?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = lists.AppBarHolder.render(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
        overscrollEffect, content, composer, changed, defaults)
}
