/*
 * The subtitle sources that the player's subtitle search (SubtitleSearchCoroutine) asks, and the
 * search over them. The settings enable a source by holding its API key: SubDL, whose search is
 * androidx.lifecycle.j0_2's searchSubtitles (case 13). Each source is asked at once; one that fails
 * gives no results (j0_2 logs it) and the others' results still come.
 */
package app.subtitles

import android.content.Context
import androidx.lifecycle.j0_2
import app.flow.ConfigKeys
import app.flow.dataStore
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import subtitles.Subtitle

object SearchSource {
    /** The enabled sources by name, with their API keys, as the settings change: SubDL once its key is set. */
    fun allSources(context: Context): Flow<Map<String, String>> = context.dataStore.data.map { preferences ->
        preferences[ConfigKeys.textKey(23)]?.takeIf { it.isNotBlank() }?.let { mapOf(SubdlSettings.PROVIDER_NAME to it) }.orEmpty()
    }

    /** Every source's subtitles for query, each tagged with its source. */
    @Suppress("UNCHECKED_CAST")
    suspend fun search(client: OkHttpClient, query: SubtitleQuery, sources: Map<String, String>): List<Subtitle> = coroutineScope {
        sources.values.map { key -> async { j0_2(client, query, key, 13).invoke(this) as List<Subtitle> } }.awaitAll().flatten()
    }
}
