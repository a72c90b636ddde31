/*
 * Stand-in for material3's ListItemColors under the renamed name app.material.Emitter: the nine
 * colours as packed values; real is the material3 object.
 */
package app.material

import androidx.compose.material3.ListItemColors
import androidx.compose.ui.graphics.Color

class Emitter(
    @JvmField val container: Long, @JvmField val headline: Long, @JvmField val leadingIcon: Long, @JvmField val overline: Long,
    @JvmField val supporting: Long, @JvmField val trailingIcon: Long, @JvmField val disabledHeadline: Long,
    @JvmField val disabledLeadingIcon: Long, @JvmField val disabledTrailingIcon: Long,
) {
    val real: ListItemColors
        get() = ListItemColors(
            c(container), c(headline), c(leadingIcon), c(overline), c(supporting), c(trailingIcon), c(disabledHeadline),
            c(disabledLeadingIcon), c(disabledTrailingIcon),
        )

    private fun c(value: Long) = Color(value.toULong())
}
