/*
 * The effect of the settings' cache row (ContentLambda): works out the cache's size text with
 * CacheTask on the IO dispatcher and puts it in the row's state.
 */
package app.lambdas

import android.content.Context
import app.settings.CacheTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheSizeTask(
    private val context: Context,
    private val size: c1.f1_2<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The shape the row builds it in, with its unused continuation, arity and flag. */
    constructor(context: Context, size: Any?, continuation: Any?, arity: Int, flag: Boolean) :
        this(context, size as c1.f1_2<Any?>)

    override suspend fun invoke(scope: CoroutineScope) {
        size.value = withContext(Dispatchers.IO) { CacheTask(0, context).run() }
    }
}
