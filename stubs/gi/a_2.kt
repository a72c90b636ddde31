/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name gi.a_2:
 * - Room's SQLiteStatementUtil: s is getColumnIndexOrThrow;
 * - ui-unit's TextUnitKt: z is Int.sp, as the packed TextUnit value; unit turns such a packed value
 *   back into a TextUnit for the real functions.
 */
package gi

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic
    fun s(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** Int.sp, packed */
    @JvmStatic
    fun z(value: Int): Long = value.sp.packed()

    private fun TextUnit.packed(): Long =
        (if (isSp) 0x1_0000_0000L else if (isEm) 0x2_0000_0000L else 0L) or (this.value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The TextUnit of a packed value (unit type in bits 32-39, the float in the low 32 bits). */
    @JvmStatic
    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            0x1_0000_0000L -> value.sp
            0x2_0000_0000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
