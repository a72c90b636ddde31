/*
 * Keeps the app's downloads: the download table, the running download jobs by id, the settings
 * that bound them and the HTTP client that fetches them.
 */
package app.download

import android.content.Context
import app.db.query.DownloadStore
import app.flow.ConfigKeys
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

class DownloadJobRegistry(
    val context: Context,
    val downloadStore: DownloadStore,
    val settings: ConfigKeys,
    val client: OkHttpClient,
) {
    val jobs = ConcurrentHashMap<Long, Job>()
}
