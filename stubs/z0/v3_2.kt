/*
 * Stand-ins for material3's filled text field under obfuscated names: z0.v3_2.a is TextField (the
 * arguments follow the renamed call: value, onValueChange, modifier, enabled, readOnly, textStyle,
 * label, placeholder, leadingIcon, trailingIcon, supportingText, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, interactionSource, shape, colors), z0.p3_2 is TextFieldDefaults
 * (d its colors(...), b its DecorationBox) and z0.v5_2 is TextFieldColors. A null, zero or false argument that stands
 * in the default mask takes material3's default.
 */
package z0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.coroutine.ComposerKt

class v5_2(@JvmField val real: TextFieldColors)

class p3_2 private constructor() {
    /**
     * DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
     * interactionSource, label, placeholder, leadingIcon, trailingIcon, colors, contentPadding,
     * container) in the form R8 left; a null slot takes material3's default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun b(
        value: String, innerTextField: Function2<*, *, *>, enabled: Boolean, singleLine: Boolean, visualTransformation: f3.e0_2,
        interactionSource: MutableInteractionSource, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        colors: v5_2?, contentPadding: PaddingValues, container: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            TextFieldDefaults.DecorationBox(
                value, innerTextField as @Composable () -> Unit, enabled, singleLine, visualTransformation.real, interactionSource,
                label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                colors = colors?.real ?: TextFieldDefaults.colors(), contentPadding = contentPadding,
                container = container as (@Composable () -> Unit)? ?: {
                    TextFieldDefaults.Container(enabled = enabled, isError = false, interactionSource = interactionSource)
                },
            )
        }
    }

    companion object {
        @JvmField val a = p3_2()

        private fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())

        /** colors(focusedTextColor, unfocusedTextColor, .., cursorColor, focusedIndicatorColor, container colours) */
        @JvmStatic
        fun d(
            focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long, cursor: Long, focusedIndicator: Long,
            container: Long, unfocusedIndicator: Long, label: Long, composer: Composer, defaults: Int,
        ): v5_2 = ComposerKt.value(composer) {
            v5_2(
                TextFieldDefaults.colors(
                    focusedTextColor = color(focusedText), unfocusedTextColor = color(unfocusedText),
                    disabledTextColor = color(disabledText), errorTextColor = color(errorText),
                    focusedContainerColor = color(container), unfocusedContainerColor = color(container),
                    cursorColor = color(cursor), focusedIndicatorColor = color(focusedIndicator),
                    unfocusedIndicatorColor = color(unfocusedIndicator), focusedLabelColor = color(label),
                ),
            )
        }
    }
}

object v3_2 {
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?) = content as (@Composable () -> Unit)?

    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        keyboardOptions: app.session.p0_2?, keyboardActions: app.session.o0_2?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Any?, colors: v5_2?, composer: Composer,
        changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (String) -> Unit
        ComposerKt.call(composer) {
            TextField(
                value, onChange, if (modifier == null) Modifier else q1.r_2.real(modifier),
                enabled = enabled || defaults and (1 shl 3) != 0, readOnly = readOnly,
                label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon), supportingText = slot(supportingText),
                keyboardOptions = keyboardOptions?.real() ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions?.real() ?: KeyboardActions.Default,
                singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1, interactionSource = interactionSource,
                colors = colors?.real ?: TextFieldDefaults.colors(),
            )
        }
    }
}
