/*
 * Works out a readable size for the app's internal and external cache directories, or deletes
 * cache folders, depending on the mode given at construction. run picks the branch: mode 0 returns
 * the size text, and any other mode returns whether every deletion succeeded, so callers must cast
 * the Any result.
 */
package app.settings

import android.content.Context
import java.io.File
import java.util.Locale

class CacheTask(
    private val mode: Int,
    private val context: Context,
) {
    suspend fun run(): Any =
        when (mode) {
            0 -> cacheSizeText()
            else -> clearCache()
        }

    private fun cacheSizeText(): String {
        var size = 0L
        // If an exception is thrown partway, the text reflects whatever was summed before it,
        // possibly "0 B".
        try {
            size = directorySize(context.cacheDir)
            context.externalCacheDir?.let { size += directorySize(it) }
        } catch (e: Exception) {
            // ignore
        }
        // Thresholds use 1024-based units: 1536 bytes gives "1 KB" by integer division, and
        // 3,670,016 bytes gives "3.5 MB". Locale.US keeps the decimal separator a dot.
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> "${size / 1024} KB"
            size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024.0))
            else -> String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024.0 * 1024.0))
        }
    }

    private fun clearCache(): Boolean {
        var cleared = false
        try {
            var ok = true
            // Only these three subfolders of cacheDir are removed, and a missing one does not
            // count as a failure.
            for (name in listOf("http_cache", "image_http_cache", "coil3_disk_cache")) {
                val d = File(context.cacheDir, name)
                if (d.exists()) if (!d.deleteRecursively()) ok = false
            }
            // Everything inside the external cache directory is removed, and this step is skipped
            // when the directory or its listing is null.
            context.externalCacheDir?.listFiles()?.forEach { if (!it.deleteRecursively()) ok = false }
            // The deletion result stands even if clearing the loader caches below fails
            cleared = ok
            val loader = fa.t_2.a(context)
            loader.c()?.a()
            loader.a.e.value?.a()
        } catch (e: Exception) {
            // ignore
        }
        return cleared
    }
}
