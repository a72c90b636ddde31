/*
 * Stand-in for material3's text-field internals that R8 merged under the obfuscated name
 * app.core.g2_2: a is the text field's decoration box (TextFieldDefaults.DecorationBox), b is
 * ProvideContentColorTextStyle, as app.core.o_2.b.
 */
package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.VisualTransformation
import app.coroutine.ComposerKt

object g2_2 {
    /**
     * The decoration around a text field's inner field: its label, placeholder, icons and
     * container, laid out with the padding and colours given. A slot of the renamed code is
     * called with the wrapped composer; the label's scope is none.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun a(
        text: CharSequence, innerTextField: Function2<*, *, *>, visualTransformation: z0.x5_2?, label: Function3<*, *, *, *>?,
        placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        singleLine: Boolean, enabled: Boolean, interactionSource: z.i_2, contentPadding: b0.o1_2, colors: z0.v5_2,
        container: k1.o_2, composer: Composer, changed: Int, changed1: Int,
    ) {
        val slot: (Function2<*, *, *>?) -> (@Composable () -> Unit)? = { content ->
            content?.let { { (it as Function2<Any?, Any?, Any?>).invoke(runtime.ComposerHandle.of(currentComposer), 0) } }
        }
        ComposerKt.call(composer) {
            TextFieldDefaults.DecorationBox(
                value = text.toString(),
                innerTextField = slot(innerTextField)!!,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = (visualTransformation as? VisualTransformation) ?: VisualTransformation.None,
                interactionSource = interactionSource,
                label = label?.let { { (it as Function3<Any?, Any?, Any?, Any?>).invoke(null, runtime.ComposerHandle.of(currentComposer), 0) } },
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                colors = colors.real,
                contentPadding = contentPadding,
                container = slot(container)!!,
            )
        }
    }

    @JvmStatic
    fun b(color: Long, style: a3.r0_2, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        o_2.b(color, style, content, composer, changed)
}
