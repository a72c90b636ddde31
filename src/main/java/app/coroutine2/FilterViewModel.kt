/*
 * The downloads screen's view model: every download, the filter chip that is selected (0 all,
 * 1 movies, 2 TV, 3 live TV, 4 anime, 5 adult) and the downloads that the filter lets through.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.entity.DownloadEntity
import app.download.DownloadJobRegistry
import app.flow.ConfigKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FilterViewModel(
    val registry: DownloadJobRegistry,
    val settings: ConfigKeys,
) : ViewModel(), pc.w_2 {
    @Suppress("UNCHECKED_CAST")
    val downloads: StateFlow<List<DownloadEntity>> = registry.downloadStore.observeDownloads()
        .map { it as List<DownloadEntity> }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val filter = MutableStateFlow(0)

    val filtered: StateFlow<List<DownloadEntity>> = combine(downloads, filter) { list, f -> list.filter { matches(it, f) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    companion object {
        fun matches(download: DownloadEntity, filter: Int): Boolean = when (filter) {
            1 -> download.contentType == "movie"
            2 -> download.contentType == "tv"
            3 -> download.contentType == "live_tv"
            4 -> download.contentType.startsWith("anime")
            5 -> download.contentType == "adult"
            else -> true
        }
    }
}
