/*
 * The click of the settings' cache row (ContentLambda): clears the cache with CacheTask on the IO
 * dispatcher, says so in a toast (or that it could not), and bumps the row's counter so that the
 * row works out its size again.
 */
package app.lambdas

import android.content.Context
import android.widget.Toast
import app.coroutine.CacheManager
import app.settings.CacheTask
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearCacheAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val refreshCounter: CacheManager,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val cleared = withContext(Dispatchers.IO) { CacheTask(1, context).run() } as Boolean
            withContext(Dispatchers.Main) {
                Toast.makeText(context, if (cleared) R.string.set_cache_cleared else R.string.set_cache_error, Toast.LENGTH_SHORT).show()
                refreshCounter.intValue = refreshCounter.intValue + 1
            }
        }
    }
}
