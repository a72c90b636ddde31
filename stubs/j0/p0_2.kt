/*
 * Stand-in for foundation's KeyboardOptions under the obfuscated name j0.p0_2, made through its
 * default mask with the keyboard type alone (bit 2 clear): real is the real options.
 */
package j0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class p0_2(keyboardType: Int, defaults: Int) {
    @JvmField val real: KeyboardOptions =
        if (defaults and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = type(keyboardType))

    private companion object {
        fun type(value: Int): KeyboardType = when (value) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }
    }
}
