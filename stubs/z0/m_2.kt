/*
 * Stand-in for material3's AndroidMenu_androidKt under the obfuscated name z0.m_2: a is
 * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
 * containerColor, tonalElevation, shadowElevation, content), whose default mask counts the full list
 * with border at bit 10; b is DropdownMenuItem(text, onClick) in the form R8 left without a mask,
 * whose other arguments come in as the placeholders of their defaults.
 */
package z0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import app.coroutine.ComposerKt
import q1.r_2

object m_2 {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
        properties: Any?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.() -> Unit
        ComposerKt.call(composer) {
            DropdownMenu(
                expanded,
                { onDismissRequest.invoke() },
                if (d(2) || modifier == null) Modifier else r_2.real(modifier),
                if (d(3)) DpOffset(Dp(0f), Dp(0f))
                else DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
                if (d(4) || scrollState == null) rememberScrollState() else scrollState as androidx.compose.foundation.ScrollState,
                if (d(5) || properties == null) PopupProperties(focusable = true) else properties as PopupProperties,
                if (d(6) || shape == null) MenuDefaults.shape else shape,
                if (d(7)) MenuDefaults.containerColor else Color(containerColor.toULong()),
                if (d(8)) MenuDefaults.TonalElevation else Dp(tonalElevation),
                if (d(9)) MenuDefaults.ShadowElevation else Dp(shadowElevation),
                null,
                body,
            )
        }
    }

    @JvmStatic
    fun b(
        text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = text as @Composable () -> Unit
        ComposerKt.call(composer) {
            DropdownMenuItem(body, { onClick.invoke() })
        }
    }
}
