/*
 * Stand-in for foundation's ClickableKt under the obfuscated name v.x_2: b clickable with an
 * interaction source (default mask over interactionSource, indication, enabled, onClickLabel,
 * role, onClick), c clickable(enabled, onClick), d combinedClickable(onLongClick, onClick).
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package v

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import q1.o_2
import q1.r_2

object x_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        label: String?, onClick: () -> Unit, defaults: Int,
    ): o_2 = o_2.of(
        r_2.real(modifier).clickable(
            interactionSource, indication, if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) null else label, null, onClick,
        ),
    )

    @JvmStatic
    fun c(defaults: Int, label: String?, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): o_2 =
        o_2.of(r_2.real(modifier).clickable(if (defaults and 1 != 0) true else enabled, label, null, onClick))

    @JvmStatic
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource?, onLongClick: (() -> Unit)?, onClick: () -> Unit): o_2 =
        o_2.of(r_2.real(modifier).combinedClickable(interactionSource, null, onLongClick = onLongClick, onClick = onClick))
}
