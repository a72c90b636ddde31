/*
 * Holds selected title details, title cards, an active flag and an error message as private
 * MutableStateFlows, each exposed read-only so only this ViewModel can change them.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import app.anime.provider.TmdbRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileViewModel(
    private val repository: TmdbRepository,
) : ViewModel() {
    private val mutableSelected = MutableStateFlow<TitleDetailsDomain?>(null)
    val selected = mutableSelected.asStateFlow()

    private val mutableItems = MutableStateFlow<List<TitleCardDomain>>(emptyList())
    val items = mutableItems.asStateFlow()

    private val mutableActive = MutableStateFlow(false)
    val isActive = mutableActive.asStateFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError.asStateFlow()

}
