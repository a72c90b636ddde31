/*
 * The adult catalogue screen's view model: its categories and the selected one, the search words,
 * the length filter (provider), and the videos of the pages loaded so far. Selecting a category,
 * searching or changing the filter loads page one again; loadMore appends the next page while
 * there is one. Videos outside the selected length are left out. loadDetail loads one video's
 * detail; toggleSaved saves it among the profile's saved items ("adult_<id>") or takes it out, and
 * addToHistory records a played video in the profile's history (EpornerSaveAction, which names the
 * view model AdultResolveTask).
 */
package app.coroutine2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.anime.provider.CategoryRequest
import app.anime.provider.TraktSyncRepository
import app.coroutine.MultiTaskLambda
import app.flow.ConfigKeys
import app.flow.SubtitleCache
import com.app.mlounge.data.providers.DurationFilter
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.VideoSearchMode

typealias AdultResolveTask = AdultViewModel

class AdultViewModel(
    val context: Context,
    val repository: AnimeRepository,
    @JvmField val savedRepository: TraktSyncRepository,
    val settingKeys: ConfigKeys,
    val subtitleCache: SubtitleCache,
) : ViewModel() {
    val categories = MutableStateFlow<List<CategoryRequest>>(emptyList())
    val selectedCategory = MutableStateFlow<CategoryRequest?>(null)
    @JvmField val selection: MutableStateFlow<CategoryRequest?> = selectedCategory
    @JvmField val provider = MutableStateFlow(DurationFilter.ALL)
    @JvmField val query = MutableStateFlow("")

    @JvmField val items = MutableStateFlow<List<EpornerVideo>>(emptyList())
    @JvmField val page = MutableStateFlow(0)
    @JvmField val hasMore = MutableStateFlow(true)
    val isLoading = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<String?>(null)
    private var loadJob: Job? = null

    @JvmField val detail = MutableStateFlow<EpornerVideoDetail?>(null)
    /** The open video and the catalogue's sections of videos, which leaving the catalogue clears (DisposableAction kind 16). */
    val selectedItem: MutableStateFlow<EpornerVideoDetail?> get() = detail
    val sections = MutableStateFlow<Map<String, List<EpornerVideo>>>(emptyMap())
    @JvmField val detailLoading = MutableStateFlow(false)
    val detailError = MutableStateFlow<String?>(null)
    private var detailJob: Job? = null

    init {
        categories.value = repository.adultCategories()
        selectedCategory.value = categories.value.firstOrNull()
        reload()
    }

    fun selectCategory(item: CategoryRequest) {
        selectedCategory.value = item
        reload()
    }

    fun search() = reload()

    /** Loads page one of the current category and words, then the next page, replacing the list (MultiTaskLambda case 7). */
    fun reload() {
        loadJob?.cancel()
        items.value = emptyList()
        page.value = 0
        hasMore.value = true
        val words = listOfNotNull(selectedCategory.value?.query?.takeIf { it.isNotBlank() }, query.value.trim().takeIf { it.isNotBlank() }).joinToString(" ")
        loadJob = viewModelScope.launch { MultiTaskLambda(this@AdultViewModel, VideoSearchMode.TOP_WEEKLY, words, null, 7).invoke(this) }
    }

    fun loadMore() {
        if (isLoading.value || !hasMore.value) return
        loadJob = viewModelScope.launch { loadPage(page.value + 1) }
    }

    private suspend fun loadPage(number: Int) {
        isLoading.value = true
        error.value = null
        try {
            val result = repository.searchVideosByCategory(selectedCategory.value, query.value.trim(), number)
            val videos = result?.videos.orEmpty()
            val filter = provider.value
            items.value = (items.value + videos.filter { filter.matchesDuration(it.lengthMin) }).distinctBy { it.id }
            page.value = result?.page ?: number
            hasMore.value = videos.isNotEmpty() && (result?.totalPages?.let { page.value < it } ?: true)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error.value = e.message ?: "Adult source is currently unavailable"
        } finally {
            isLoading.value = false
        }
    }

    /** The error, the videos, the page and whether more follow, under the names MultiTaskLambda's case 7 sets. */
    val errorMessage get() = error
    var videos: List<EpornerVideo>
        get() = items.value
        set(value) { items.value = value }
    var currentPage: Int
        get() = page.value
        set(value) { page.value = value }
    var hasMorePages: Boolean
        get() = hasMore.value
        set(value) { hasMore.value = value }

    /** Leaves out the videos outside the selected length. */
    fun updateVideos() {
        val filter = provider.value
        videos = videos.filter { filter.matchesDuration(it.lengthMin) }
    }

    companion object {
        /** Loads the page into the view model's videos, for MultiTaskLambda's case 7. */
        suspend fun loadPage(viewModel: AdultViewModel, number: Int) = viewModel.loadPage(number)
    }

    /** Loads one video's detail, replacing the one shown before. */
    fun loadDetail(videoId: String) {
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            detailLoading.value = true
            detailError.value = null
            detail.value = null
            try {
                detail.value = repository.videoDetail(videoId).also { ensureActive() }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                detailError.value = e.message ?: "Adult source is currently unavailable"
            } finally {
                if (isActive) detailLoading.value = false
            }
        }
    }

    /** Whether the video is among the saved items, again on each change. */
    fun isSaved(videoId: String) = savedRepository.isSaved("adult_$videoId")

    /** The saved items' and history's repository, as EpornerSaveAction reads it. */
    val traktSync: TraktSyncRepository get() = savedRepository

    /** Saves the video among the profile's saved items, or takes it out when it is there. */
    fun toggleSaved(video: EpornerVideoDetail) {
        viewModelScope.launch { EpornerSaveAction(this@AdultViewModel, video, 1).save() }
    }

    /** Records the played video in the profile's history. */
    fun addToHistory(video: EpornerVideoDetail) {
        viewModelScope.launch { EpornerSaveAction(this@AdultViewModel, video, 0).save() }
    }
}
