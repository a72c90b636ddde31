/*
 * Finds the playable stream behind an embed page: it loads the page the way a browser does and
 * captures the media request that the page makes.
 */
package app.extractor

import android.content.Context
import okhttp3.OkHttpClient

class StreamExtractor(val context: Context, val client: OkHttpClient)
