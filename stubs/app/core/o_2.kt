/*
 * Stand-in for material3's internal ProvideContentColorTextStyle, which R8 merged under the
 * obfuscated name app.core.o_2: b provides the content colour and the text style (merged into
 * the current one) to its content, as material3 does.
 */
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.coroutine.ComposerKt

object o_2 {
    @JvmStatic
    fun b(color: Long, style: a3.r0_2, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        ComposerKt.call(composer) { provide(Color(color.toULong()), style.real, body) }
    }

    @Composable
    private fun provide(color: Color, style: TextStyle, content: @Composable () -> Unit) {
        val merged = LocalTextStyle.current.merge(style)
        CompositionLocalProvider(LocalContentColor provides color, LocalTextStyle provides merged, content = content)
    }
}
