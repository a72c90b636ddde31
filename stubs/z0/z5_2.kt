/*
 * Stand-in for material3's TextKt under the obfuscated name z0.z5_2: b is Text. The arguments
 * follow the renamed call (no autoSize, fontStyle, fontFamily, textDecoration or onTextLayout);
 * the default mask counts the full parameter list, with autoSize at bit 3.
 */
package z0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object z5_2 {
    private fun overflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** Text */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: e3.k?, letterSpacing: Long,
        textAlign: l3.k?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: a3.r0_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        app.coroutine.ComposerKt.call(composer) {
            Text(
                text,
                if (d(1)) Modifier else q1.r_2.real(modifier!!),
                if (d(2)) Color.Unspecified else Color(color.toULong()),
                if (d(4)) TextUnit.Unspecified else gi.a_2.unit(fontSize),
                null,
                if (d(6)) null else fontWeight?.real,
                null,
                if (d(8)) TextUnit.Unspecified else gi.a_2.unit(letterSpacing),
                null,
                if (d(10)) null else textAlign?.real,
                if (d(11)) TextUnit.Unspecified else gi.a_2.unit(lineHeight),
                if (d(12)) TextOverflow.Clip else overflow(overflow),
                if (d(13)) true else softWrap,
                if (d(14)) Int.MAX_VALUE else maxLines,
                if (d(15)) 1 else minLines,
                null,
                if (d(17)) LocalTextStyle.current else style!!.real,
            )
        }
    }
}
