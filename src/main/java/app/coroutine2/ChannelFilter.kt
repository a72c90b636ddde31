/*
 * A view model that nothing in the screens asks for yet: it holds the anime catalogue, settings,
 * downloads and HTTP client with its screen's saved state.
 */
package app.coroutine2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.anime.provider.AnimeRepository
import app.download.DownloadJobRegistry
import app.flow.ConfigKeys
import okhttp3.OkHttpClient

class ChannelFilter(
    val context: Context,
    val animeRepository: AnimeRepository,
    val settings: ConfigKeys,
    val downloads: DownloadJobRegistry,
    val client: OkHttpClient,
    val savedStateHandle: SavedStateHandle,
) : ViewModel(), a3_2
