/*
 * Stand-in for material3's Icon(imageVector, contentDescription, modifier, tint) under the renamed
 * name app.widgets.TintedIcon: draw hands on to z0.k1_2.b (same arguments and default mask).
 */
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TintedIcon {
    @JvmStatic
    fun draw(icon: d2.f_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        z0.k1_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
