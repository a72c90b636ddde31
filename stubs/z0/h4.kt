/*
 * Stand-in for material3's ProgressIndicatorKt under the obfuscated name z0.h4: a is the
 * indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap,
 * gapSize), b the LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap,
 * gapSize, drawStopIndicator), each with its default mask.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package z0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.coroutine.ComposerKt
import q1.r_2

object h4 {
    private fun cap(value: Int) = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        ComposerKt.call(composer) {
            CircularProgressIndicator(
                if (d(0)) Modifier else r_2.real(modifier!!),
                if (d(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                if (d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(strokeCap),
            )
        }
    }

    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        ComposerKt.call(composer) {
            val track = if (d(3)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong())
            val fill = if (d(2)) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
            val cap = if (d(4)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap)
            @Suppress("UNCHECKED_CAST")
            LinearProgressIndicator(
                progress,
                if (d(1)) Modifier else r_2.real(modifier!!),
                fill, track, cap,
                if (d(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize),
                if (d(6) || drawStopIndicator == null) {
                    { ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, fill, cap) }
                } else drawStopIndicator as DrawScope.() -> Unit,
            )
        }
    }
}
