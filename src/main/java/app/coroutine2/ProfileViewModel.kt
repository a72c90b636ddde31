/*
 * Holds selected title details, title cards, an active flag and an error message as private
 * MutableStateFlows, each exposed read-only so only this ViewModel can change them.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.TmdbRepository
import com.app.mlounge.data.remote.model.TmdbMultiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repository: TmdbRepository,
) : ViewModel() {
    private val mutableSelected = MutableStateFlow<TitleDetailsDomain?>(null)
    val selected = mutableSelected.asStateFlow()

    private val mutableItems = MutableStateFlow<List<TmdbMultiResult>>(emptyList())
    val items = mutableItems.asStateFlow()

    private val mutableActive = MutableStateFlow(false)
    val isActive = mutableActive.asStateFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError.asStateFlow()

    /**
     * Loads the person and their credits, newest first; isActive is raised meanwhile, and a
     * failure leaves its message in error.
     */
    fun loadPerson(personId: Int) {
        viewModelScope.launch {
            mutableActive.value = true
            mutableError.value = null
            try {
                mutableSelected.value = repository.api.getPerson(personId)
                mutableItems.value = repository.api.getPersonCredits(personId).cast.orEmpty()
                    .distinctBy { it.mediaType to it.id }
                    .sortedByDescending { it.releaseDate ?: it.firstAirDate ?: "" }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                mutableError.value = e.message ?: "Failed to load person"
            } finally {
                mutableActive.value = false
            }
        }
    }
}
