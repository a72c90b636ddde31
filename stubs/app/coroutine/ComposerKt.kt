/*
 * Stand-in for androidx.compose.runtime.ComposerKt (with RecomposeScopeImplKt's
 * updateChangedFlags) under the renamed name app.coroutine.ComposerKt. call is the way the
 * Kotlin stand-ins of composable functions hand on to the real ones: it runs real composable
 * content in the composition of a renamed or real composer.
 */
package app.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.ComposerHandle

object ComposerKt {
    /** Runs real composable content with the given composer. */
    @JvmStatic
    fun call(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(ComposerHandle.realOf(composer), 0)
    }

    /** Runs real composable content with the given composer and gives back its value. */
    @JvmStatic
    fun <T> value(composer: Composer, content: @Composable () -> T): T {
        var result: Any? = null
        call(composer) { result = content() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
