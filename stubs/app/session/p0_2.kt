/*
 * Stand-ins for foundation's text field options under obfuscated names: app.session.p0_2 is
 * KeyboardOptions (built from its IME action's value, which a boxed ImeAction's hash is, and the default mask, the other options
 * default), app.session.o0_2 is KeyboardActions (built from the default mask and the one action
 * given, onSearch where the mask leaves bit 4 clear, else onDone).
 */
package app.session

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class p0_2(private val imeAction: Int, private val defaults: Int) {
    fun real(): KeyboardOptions {
        if (defaults and (1 shl 3) != 0) return KeyboardOptions.Default
        val action = listOf(
            ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done,
        ).firstOrNull { it.hashCode() == imeAction }
        return KeyboardOptions(imeAction = action ?: ImeAction.Unspecified)
    }
}

class o0_2(private val defaults: Int, private val action: Function1<*, *>) {
    fun real(): KeyboardActions {
        @Suppress("UNCHECKED_CAST")
        val run = action as (Any?) -> Any?
        val handler: KeyboardActionScope.() -> Unit = { run(this) }
        return if (defaults and (1 shl 4) == 0) KeyboardActions(onSearch = handler) else KeyboardActions(onDone = handler)
    }
}
