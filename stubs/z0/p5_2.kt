/*
 * Stand-in for material3's TabRowDefaults under the obfuscated name z0.p5_2: a is
 * SecondaryIndicator(modifier, height, color).
 */
package z0

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.coroutine.ComposerKt
import q1.r_2

class p5_2 {
    fun a(modifier: Modifier, height: Float, color: Long, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { TabRowDefaults.SecondaryIndicator(r_2.real(modifier), Dp(height), Color(color.toULong())) }
    }
}
