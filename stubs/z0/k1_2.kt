/*
 * Stand-in for material3's IconKt under the obfuscated name z0.k1_2: b is Icon(imageVector).
 */
package z0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import q1.r_2

object k1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun b(icon: d2.f_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        app.coroutine.ComposerKt.call(composer) {
            Icon(
                icon.real,
                contentDescription,
                if (defaults and 4 != 0) Modifier else r_2.real(modifier!!),
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
}
