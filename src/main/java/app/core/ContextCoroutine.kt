/*
 * The suspend block that app.core.DispatchTask kind 13 launches with a Context: kind 16 clears the
 * app's cache as the settings' cache row does (ClearCacheAction), bumping the row's counter.
 */
package app.core

import android.content.Context
import app.coroutine.CacheManager
import app.lambdas.ClearCacheAction
import kotlinx.coroutines.CoroutineScope

class ContextCoroutine(
    private val context: Context,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> ClearCacheAction(scope, context, second as CacheManager).invoke()
        }
    }
}
