/*
 * Stand-in for material3's SurfaceKt under the obfuscated name z0.d5_2: a is Surface(modifier,
 * shape, color, contentColor, tonalElevation, shadowElevation, content); its default mask counts
 * the full list, with border at bit 6.
 */
package z0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.coroutine.ComposerKt
import q1.r_2

object d5_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        ComposerKt.call(composer) {
            val surfaceColor = if (d(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                if (d(0)) Modifier else r_2.real(modifier!!),
                if (d(1)) RectangleShape else shape!!,
                surfaceColor,
                if (d(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                if (d(4)) Dp(0f) else Dp(tonalElevation),
                if (d(5)) Dp(0f) else Dp(shadowElevation),
                null,
                body,
            )
        }
    }
}
