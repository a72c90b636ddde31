/*
 * The level bars that the player shows over music: while the player plays, media3's audio
 * session is read through the platform's Visualizer (which needs the microphone permission), its
 * spectrum is folded into 32 levels of 0..1, and the bars are drawn from them (StateSetterLambda
 * kind 1). Without a session, the permission or a playing player, the bars stay at their floor.
 */
package music

import android.Manifest
import android.content.pm.PackageManager
import android.media.audiofx.Visualizer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.coroutine.ComposerKt
import kotlin.math.hypot
import kotlin.math.ln

object MusicVisualizer {
    private const val BARS = 32

    /** Draws the bars for audioSessionId under modifier; mode 0 is the bars. */
    @JvmStatic
    fun render(audioSessionId: Int, modifier: Modifier, mode: Int, isPlaying: Boolean, composer: c1.u_2, changed: Int) {
        ComposerKt.call(composer) { Bars(audioSessionId, modifier, isPlaying) }
    }

    @Composable
    private fun Bars(audioSessionId: Int, modifier: Modifier, isPlaying: Boolean) {
        val levels = remember { c1.k.m(FloatArray(BARS)) }
        val context = LocalContext.current
        DisposableEffect(audioSessionId, isPlaying) {
            val granted = android.support.v4.media.session.b_2.u(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            val visualizer = if (audioSessionId > 0 && isPlaying && granted) {
                runCatching { listen(audioSessionId) { levels.value = it } }.getOrNull()
            } else {
                null
            }
            onDispose { visualizer?.release() }
        }
        v.n_2.b(modifier, app.ui.StateSetterLambda(levels, 1), androidx.compose.runtime.currentComposer, 0)
    }

    /** A Visualizer on the session that hands each spectrum on as BARS levels. */
    private fun listen(session: Int, onLevels: (FloatArray) -> Unit): Visualizer = Visualizer(session).apply {
        captureSize = Visualizer.getCaptureSizeRange()[1]
        setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(v: Visualizer?, waveform: ByteArray?, samplingRate: Int) {}

            override fun onFftDataCapture(v: Visualizer?, fft: ByteArray, samplingRate: Int) = onLevels(levels(fft))
        }, Visualizer.getMaxCaptureRate() / 2, false, true)
        enabled = true
    }

    /** Folds an FFT (pairs of real and imaginary bytes) into BARS levels on a log scale. */
    fun levels(fft: ByteArray): FloatArray {
        val bins = fft.size / 2
        val perBar = (bins / BARS).coerceAtLeast(1)
        return FloatArray(BARS) { bar ->
            var sum = 0f
            for (k in bar * perBar until minOf(bins, (bar + 1) * perBar)) {
                sum += hypot(fft[2 * k].toFloat(), fft[2 * k + 1].toFloat())
            }
            (ln(1f + sum / perBar) / ln(129f)).coerceIn(0f, 1f)
        }
    }
}
