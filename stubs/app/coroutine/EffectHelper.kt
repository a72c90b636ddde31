/*
 * Stand-in for androidx.compose.runtime's EffectsKt under the renamed name app.coroutine.EffectHelper:
 * launchedEffect is LaunchedEffect(key) (c1.n0_2.c), sideEffect SideEffect (c1.n0_2.g); createScope is createCompositionCoroutineScope,
 * the scope rememberCoroutineScope remembers: the composer's apply context with its own job, cancelled
 * when the composition forgets it.
 */
package app.coroutine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object EffectHelper {
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: (Any?, Any?) -> Any?) = c1.n0_2.c(composer, key, block)

    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) = c1.n0_2.g(effect, composer)

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope {
        val applyContext = composer.applyCoroutineContext
        return CompositionScope(applyContext + Job(applyContext[Job]) + context)
    }

    private class CompositionScope(override val coroutineContext: CoroutineContext) : CoroutineScope, RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() = cancel()

        override fun onAbandoned() = cancel()
    }
}
