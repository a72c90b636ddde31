/*
 * The folder where fetched subtitle files are kept, under the app's cache directory.
 */
package app.flow

import android.content.Context
import java.io.File

class SubtitleCache(context: Context) {
    val directory: File = File(context.cacheDir, "subtitles")
}
