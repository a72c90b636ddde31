/*
 * A click that acts on the three values it captured, chosen by kind: 26 toggles the game of a
 * detail (the second value) as a favourite of the active profile in the
 * favourite_games table of the library's view model (the first value). A kept favourite is flagged
 * removed; any other game is written with the platform that the state (the third value) holds, its
 * name, cover and year.
 */
package app.core

import androidx.lifecycle.viewModelScope
import app.compat.AppHelpers
import app.coroutine2.LibraryViewModel
import app.db.entity.FavouriteGame
import app.db.query.DatabaseQuery
import app.db.query.FavouriteUpdateQuery
import app.db.sqlite.SqlDatabase
import androidx.compose.runtime.State
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import kotlinx.coroutines.launch

class CapturedArgsAction(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = first as LibraryViewModel
        val game = second as GameDetailResponse
        val platform = ((third as State<*>).value as GamePlatform).id
        val store = viewModel.sourceRepository
        val profileId = viewModel.settingsStore.getActiveProfileId()
        viewModel.viewModelScope.launch {
            val kept = AppHelpers.runQuery<FavouriteGame?>(store.database, true, false, DatabaseQuery(profileId, game.id, 0))
            if (kept != null && !kept.isDeleted) {
                AppHelpers.runQuery<Unit>(store.database, false, true, FavouriteUpdateQuery(0, System.currentTimeMillis(), profileId, game.id))
            } else {
                val row = FavouriteGame(profileId, game.id, platform, game.name, game.imageUrl, game.releaseDate?.take(4))
                AppHelpers.runQuery<Unit>(store.database, false, true) { db: SqlDatabase -> store.cache.insert(db, row) }
            }
        }
        return Unit
    }
}
