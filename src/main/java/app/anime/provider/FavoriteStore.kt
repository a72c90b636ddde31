/*
 * The active profile's favourites (its watchlist rows), the titles it watched (its history rows)
 * and its ratings, as flows that follow profile switches. Ids are TMDB ids; keys are the rows'
 * content ids ("movie_<id>", "tv_<id>", "livetv_...").
 */
package app.anime.provider

import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.db.query.HistoryStore
import app.db.query.SettingsDao
import app.profile.ProfileManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

@OptIn(ExperimentalCoroutinesApi::class)
class FavoriteStore(
    private val watchlist: SettingsDao,
    private val history: HistoryStore,
    private val profiles: ProfileManager,
) {
    private val profileId: Flow<String> = profiles.activeProfile.map { profiles.getActiveProfileId() }.distinctUntilChanged()

    private val rows: Flow<List<GameDownloadItem>> = profileId.flatMapLatest { watchlist.watchlistFlow(it) }

    val favorites: Flow<Set<String>> = rows.map { list -> list.map { it.contentId }.toSet() }

    val favoriteIds: Flow<Set<Int>> = rows.map { list -> list.mapNotNull { it.externalId?.toIntOrNull() }.toSet() }

    val ids: Flow<Set<Int>> get() = favoriteIds

    val watchlistIds: Flow<Set<Int>> get() = favoriteIds

    /** The rating stored with each favourite, rounded, by TMDB id. */
    val ratings: Flow<Map<Int, Int>> = rows.map { list ->
        list.mapNotNull { row -> row.externalId?.toIntOrNull()?.let { id -> row.rating?.let { id to it.roundToInt() } } }.toMap()
    }

    @Suppress("UNCHECKED_CAST")
    val watched: Flow<Set<String>> = profileId.flatMapLatest { history.observeHistory(it) }
        .map { list -> (list as List<AdultDownloadItem>).map { it.contentId }.toSet() }
}
