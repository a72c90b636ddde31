/*
 * Stand-in for several material3 composables merged under the obfuscated name z0.n_2: k Button,
 * e IconButton, c Card, l CardDefaults.cardColors(containerColor), d HorizontalDivider,
 * a AlertDialog. Each default mask counts the full parameter list of the composable.
 */
package z0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.coroutine.ComposerKt
import q1.r_2

object n_2 {
    private fun m(modifier: Modifier?, isDefault: Boolean) = if (isDefault || modifier == null) Modifier else r_2.real(modifier)

    /** Button(onClick, modifier, enabled, .., interactionSource, content) */
    @JvmStatic
    fun k(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, unused3: Any?, unused4: Any?, unused5: Any?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable RowScope.() -> Unit
        ComposerKt.call(composer) {
            Button(
                onClick, m(modifier, d(1)), if (d(2)) true else enabled,
                interactionSource = if (d(8)) null else interactionSource, content = body,
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) */
    @JvmStatic
    fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: MutableInteractionSource?,
        shape: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        ComposerKt.call(composer) {
            IconButton(
                onClick, m(modifier, d(1)), if (d(2)) true else enabled,
                interactionSource = if (d(4)) null else interactionSource, content = body,
            )
        }
    }

    /** Card(modifier, shape, colors, elevation, content) */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, unused3: Any?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.() -> Unit
        ComposerKt.call(composer) {
            Card(
                m(modifier, d(0)),
                if (d(1)) CardDefaults.shape else shape!!,
                if (d(2)) CardDefaults.cardColors() else colors!!,
                content = body,
            )
        }
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun l(containerColor: Long, composer: Composer): CardColors =
        ComposerKt.value(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        ComposerKt.call(composer) {
            HorizontalDivider(
                m(modifier, d(0)),
                if (d(1)) DividerDefaults.Thickness else Dp(thickness),
                if (d(2)) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties); the mask counts icon at bit 4.
     */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, confirmButton: Function2<*, *, *>, modifier: Modifier?, dismissButton: Function2<*, *, *>?,
        title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        @Suppress("UNCHECKED_CAST")
        fun slot(f: Function2<*, *, *>?, bit: Int) = if (d(bit) || f == null) null else f as @Composable () -> Unit
        @Suppress("UNCHECKED_CAST")
        val confirm = confirmButton as @Composable () -> Unit
        ComposerKt.call(composer) {
            AlertDialog(
                onDismissRequest, confirm, m(modifier, d(2)), slot(dismissButton, 3), null,
                slot(title, 5), slot(text, 6),
                if (d(7)) AlertDialogDefaults.shape else shape!!,
                if (d(8)) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
                if (d(9)) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
                if (d(10)) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
                if (d(11)) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
                if (d(12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
            )
        }
    }
}
