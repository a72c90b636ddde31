/*
 * The cache clearing that the settings' clear-cache action runs on the IO dispatcher
 * (MultiBlockCoroutine.clearCache): CacheTask's clearing mode, true when every folder went.
 */
package cache

import android.content.Context
import app.settings.CacheTask

suspend fun clearCacheFiles(context: Context): Boolean = CacheTask(1, context).run() as Boolean
