/*
 * The state of the game detail screen: the game on the selected platform (loadAllLists), the
 * message of a failed load, and whether the active profile keeps the game as a favourite, which
 * attachStream follows in the favourite_games table. GamePlatformLoader selects the platform and
 * starts both, keeping the favourite job in loadJob.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.anime.provider.AnimeRepository
import app.db.entity.FavouriteGame
import app.db.query.FavouriteStore
import app.profile.ProfileManager
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class GameDetailViewModel(
    val repository: AnimeRepository,
    val gameDao: FavouriteStore,
    val session: ProfileManager,
) : ViewModel() {
    val detail = MutableStateFlow<GameDetailResponse?>(null)
    val error = MutableStateFlow<String?>(null)
    val platform = MutableStateFlow(GamePlatform.SNES)
    val isFavorite = MutableStateFlow(false)
    var loadJob: Job? = null

    fun selectPlatform(platform: GamePlatform) {
        this.platform.value = platform
    }

    /** Loads the game's detail on the selected platform; a failure keeps the message and no detail. */
    suspend fun loadAllLists(gameId: String) {
        error.value = null
        try {
            detail.value = repository.getGameDetail(platform.value.id, gameId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            detail.value = null
            error.value = e.message ?: "Failed to load the game"
        }
    }

    /** Follows whether the game is among the active profile's favourites, on whichever platform. */
    suspend fun attachStream(gameId: String, platform: String) {
        gameDao.observeFavourites(session.getActiveProfileId()).collect { rows ->
            isFavorite.value = rows.any { it is FavouriteGame && it.slug == gameId }
        }
    }
}
