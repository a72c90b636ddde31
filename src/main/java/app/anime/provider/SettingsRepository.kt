/*
 * The profile's settings and watch progress, and the movie pages of the media screen. settings
 * gives every stored preference by name; progress and contentFeed give the active profile's
 * progress rows by content key ("tv:<id>:<season>:<episode>", "anime:<slug>|<episode>", ...),
 * again on each change and on each profile switch. fetchMediaPage reads TMDB's discover list.
 */
package app.anime.provider

import app.db.entity.ChannelRef
import app.db.query.HistoryRepository
import app.flow.ConfigKeys
import app.flow.dataStore
import app.profile.ProfileManager
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class SettingsRepository(
    private val progressDao: HistoryRepository,
    private val profiles: ProfileManager,
    private val tmdb: TmdbApi,
    private val prefs: ConfigKeys,
) {
    val settings: Flow<Map<String, Any?>> = prefs.context.dataStore.data.map { p -> p.asMap().mapKeys { it.key.name } }

    /** The active profile's progress rows by content key. */
    val contentFeed: Flow<Map<String, ChannelRef>> = profiles.activeProfile
        .map { profiles.getActiveProfileId() }
        .distinctUntilChanged()
        .flatMapLatest { id -> progressDao.observeAll(id) }
        .map { rows -> rows.associateBy { it.contentKey } }

    /** How much of each content the active profile watched, from 0 to 1, by content key. */
    val progress: Flow<Map<String, Float>> = contentFeed.map { rows -> rows.mapValues { it.value.progress } }

    /** Marks an anime episode fully watched for the active profile; a missing anime or episode is ignored. */
    suspend fun markWatched(data: HiAnimeDetailData?, episode: HiAnimeEpisode?, language: String?) {
        if (data == null || episode == null) return
        progressDao.saveProgress(ChannelRef(profiles.getActiveProfileId(), "anime:${data.id}|${episode.number ?: 0}", 1L, 1L))
    }

    /** Marks TV episodes ("tv:<id>:<season>:<episode>") fully watched for the active profile, or clears their progress. */
    suspend fun markEpisodesWatched(tvId: Int, episodes: List<Pair<Int, Int>>, watched: Boolean) {
        val profileId = profiles.getActiveProfileId()
        for ((season, episode) in episodes) {
            val key = "tv:$tvId:$season:$episode"
            if (watched) progressDao.saveProgress(ChannelRef(profileId, key, 1L, 1L)) else progressDao.deleteProgress(profileId, key)
        }
    }

    /** One page of TMDB's popular movies, of one genre when genreId is given. */
    suspend fun fetchMediaPage(
        genreId: Int?,
        page: Int = 1,
        sortBy: String = "popularity.desc",
        releasedAfter: String? = null,
        releasedBefore: String? = null,
        year: Int? = null,
        minRating: Double? = null,
        language: String? = null,
        includeAdult: Boolean = false,
    ): TmdbPagedResponse<TmdbMovie> =
        // The sections (genre ids -1 and -2) are date ranges, not TMDB genres.
        tmdb.discoverMovies(page, genreId?.takeIf { it > 0 }, sortBy, releasedAfter, releasedBefore, year, minRating, language, includeAdult)
}
