/*
 * Stand-in for androidx.compose.runtime.ComposerKt (with Updater and RecomposeScopeImplKt's
 * updateChangedFlags) under the renamed name app.coroutine.ComposerKt: set, setInt and setHash
 * are Updater.set; apply, invokeOn, initialize and createNodeWithoutArgs Updater.init;
 * updateChangedFlags; mutableStateOf. call is the way the
 * Kotlin stand-ins of composable functions hand on to the real ones: it runs real composable
 * content in the composition of a renamed or real composer.
 */
package app.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.ComposerHandle

object ComposerKt {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = c1.k.r(composer, value, setter)
    @JvmStatic fun setInt(composer: Composer, value: Any?, setter: Function2<*, *, *>) = c1.k.r(composer, value, setter)
    @JvmStatic fun setHash(composer: Composer, value: Any?, setter: Function2<*, *, *>) = c1.k.r(composer, value, setter)
    @JvmStatic fun apply(composer: Composer, block: Function1<*, *>) = c1.k.o(composer, block)
    @JvmStatic fun invokeOn(composer: Composer, block: Function1<*, *>) = c1.k.o(composer, block)
    @JvmStatic fun initialize(composer: Composer, block: Function1<*, *>) = c1.k.o(composer, block)
    @JvmStatic fun createNodeWithoutArgs(composer: Composer, block: Function1<*, *>) = c1.k.o(composer, block)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = c1.k.v(flags)
    @JvmStatic fun mutableStateOf(value: Any?): c1.f1_2<Any?> = c1.k.m(value)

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
