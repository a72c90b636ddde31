/*
 * Records and removes a profile's watch history for episodes, movies and shows. Each change is
 * written first to local storage and then pushed to two sync managers, which are obtained from
 * their providers on every call. Every write is scoped to the active profile, which is read from
 * the session at call time. Removals are soft: rows stay stored with isDeleted set and updatedAt
 * refreshed. Shows go through dao, while episode and movie history goes through localStore.
 */
package app.anime.provider

import com.app.alnezo.data.remote.model.IptvChannel
import com.app.alnezo.data.remote.trakt.TraktSyncManager
import com.app.alnezo.data.remote.trakt.TraktTrendingMovie
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.db.query.SettingsDao
import app.db.query.HistoryStore
import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.profile.ProfileManager
import app.ixrivo.sync.IxrivoSyncManager

class TraktSyncRepository(
    val dao: SettingsDao,
    val localStore: HistoryStore,
    val session: ProfileManager,
    private val traktSyncManagerProvider: rh.b_2<TraktSyncManager>,
    private val syncDaoProvider: rh.b_2<IxrivoSyncManager>
) {
    /**
     * Stamps the active profile on the item, clears any deleted flag and refreshes updatedAt
     * before saving, so replaying a removed episode revives it. Both sync calls then use the
     * caller's item fields.
     */
    suspend fun syncEpisode(item: AdultDownloadItem) {
        val pId = session.getActiveProfileId()
        val toSave = item.copy(
            profileId = pId,
            isDeleted = false,
            updatedAt = System.currentTimeMillis()
        )
        localStore.addHistory(toSave)
        traktSyncManagerProvider.get().addEpisode(
            type = item.mediaType,
            traktId = item.mediaId,
            season = item.season,
            episode = item.episode
        )
        syncDaoProvider.get().syncWatchedEntry(
            type = item.mediaType,
            tmdbId = item.mediaId,
            season = item.season,
            episode = item.episode
        )
    }

    // Toggles the entry: stores it when missing or deleted (returns true), otherwise marks it deleted (returns false).
    suspend fun syncShow(item: GameDownloadItem): Boolean {
        val pId = session.getActiveProfileId()
        val existing = dao.getEntry(pId, item.key)
        // A soft-deleted row counts as absent, so toggling a removed show re-adds it instead of
        // deleting it again.
        val isNowWatched = if (existing == null || existing.isDeleted) {
            val toSave = item.copy(profileId = session.getActiveProfileId(), isDeleted = false, updatedAt = System.currentTimeMillis())
            dao.saveEntry(toSave)
            traktSyncManagerProvider.get().syncMedia(
                type = item.mediaType,
                traktId = item.traktId
            )
            syncDaoProvider.get().syncMediaStatus(
                status = "plantowatch",
                key = item.key
            )
            true
        } else {
            // Marks the stored row rather than the incoming item, so the fields already saved are
            // kept.
            dao.saveEntry(existing.copy(isDeleted = true, updatedAt = System.currentTimeMillis()))
            traktSyncManagerProvider.get().removeShow(item.key)
            syncDaoProvider.get().syncShowRecord(item.key)
            false
        }
        return isNowWatched
    }

    /**
     * Soft-deletes every live history entry that matches both type and id in the active profile;
     * for example, type "tv" with id "42" marks all episodes of that show.
     */
    suspend fun removeEpisodes(
        traktId: String,
        type: String
    ) {
        val pId = session.getActiveProfileId()
        val existingItems = localStore.getAll(pId)
        val toDelete = existingItems.filter {
            !it.isDeleted && it.mediaType == type && it.mediaId == traktId
        }
        // The local write is skipped when nothing matches, but the sync removal below still runs.
        if (toDelete.isNotEmpty()) {
            // One timestamp is shared so the whole batch gets the same updatedAt.
            val now = System.currentTimeMillis()
            localStore.upsertHistory(toDelete.map {
                it.copy(isDeleted = true, updatedAt = now)
            })
        }

        var syncKey: String? = null

        // Only movies and shows have a sync key; other types are not synced.
        when (type) {
            "movie" -> {
                syncKey = "movie_$traktId"
            }
            "tv" -> {
                syncKey = "tv_$traktId"
            }
        }
        // For type "movie" and id "7" the key is "movie_7"; any other type leaves the key null and
        // skips both sync calls.
        syncKey?.let { key ->
            traktSyncManagerProvider.get().removeByKey(key = key)
            syncDaoProvider.get().syncSeasonEpisode(key)
        }
    }

    /**
     * Soft-deletes the stored movie if one exists; the sync removals run even when nothing was
     * stored, using the movie key as removeEpisodes builds it.
     */
    suspend fun removeMovie(traktId: String) {
        val pId = session.getActiveProfileId()
        val existing = localStore.movie(pId, traktId)
        if (existing != null) {
            localStore.addHistory(existing.copy(isDeleted = true, updatedAt = System.currentTimeMillis()))
        }
        traktSyncManagerProvider.get().removeByKey(key = "movie_$traktId")
        syncDaoProvider.get().syncSeasonEpisode("movie_$traktId")
    }

    /** Stores the entry as syncShow does where it is missing or deleted; one already saved stays. */
    suspend fun add(item: GameDownloadItem) {
        val existing = dao.getEntry(session.getActiveProfileId(), item.key)
        if (existing == null || existing.isDeleted) syncShow(item)
    }

    /**
     * Soft-deletes the stored show if present, then tells both sync managers to drop it
     * regardless.
     */
    suspend fun removeShow(showKey: String) {
        val pId = session.getActiveProfileId()
        val existing = dao.getEntry(pId, showKey)
        if (existing != null) {
            dao.saveEntry(existing.copy(isDeleted = true, updatedAt = System.currentTimeMillis()))
        }
        traktSyncManagerProvider.get().removeShow(showKey)
        syncDaoProvider.get().syncShowRecord(showKey)
    }

    /** Removes a library entry by its key, as removeShow does. */
    suspend fun remove(key: String) = removeShow(key)

    /** Saves the anime favourite of that key (AsyncActionLambda's "anime:<id>"), or removes it. */
    suspend fun setFavourite(key: String, favourite: Boolean) {
        if (favourite) add(GameDownloadItem(profileId = "", contentId = key, contentType = "anime", title = key)) else remove(key)
    }

    /**
     * Saves locally only, with no sync calls; every item is revived and stamped with the active
     * profile.
     */
    suspend fun upsertShows(items: List<GameDownloadItem>) {
        val toSave = items.map { it.copy(profileId = session.getActiveProfileId(), isDeleted = false, updatedAt = System.currentTimeMillis()) }
        dao.upsertAll(toSave)
    }

    suspend fun upsertEpisodes(items: List<AdultDownloadItem>) {
        val toSave = items.map { it.copy(profileId = session.getActiveProfileId(), isDeleted = false, updatedAt = System.currentTimeMillis()) }
        localStore.upsertHistory(toSave)
    }

    /**
     * The profile is read once here, so a later profile switch does not change a flow that was
     * already returned.
     */
    fun watchlistFlow(type: String): kotlinx.coroutines.flow.Flow<List<GameDownloadItem>> {
        val pId = session.getActiveProfileId()
        return dao.watchlistFlow(pId, type)
    }

    /**
     * A live TV channel is a favourite as a watchlist row of type "live_tv" keyed by the channel,
     * toggled like a show; returns whether it is a favourite now.
     */
    suspend fun toggleFavorite(channel: IptvChannel): Boolean = syncShow(
        GameDownloadItem(
            profileId = session.getActiveProfileId(),
            contentId = "livetv_${channel.key}",
            contentType = "live_tv",
            title = channel.name,
            posterPath = channel.logo,
            providerData = channel.url,
        )
    )

    /** Records a played live TV channel in the profile's history, newest first. */
    suspend fun addRecent(channel: IptvChannel) {
        localStore.addHistory(
            AdultDownloadItem(
                profileId = session.getActiveProfileId(),
                contentId = "livetv_${channel.key}",
                contentType = "live_tv",
                title = channel.name,
                posterPath = channel.logo,
            )
        )
    }

    /** The Trakt access token, or null while no Trakt account is linked. */
    suspend fun queryValue(): String? = traktSyncManagerProvider.get().traktManager.accessToken.first()

    suspend fun fetchTrendingMovies(page: Int): List<TraktTrendingMovie> =
        traktSyncManagerProvider.get().traktManager.getTrendingMovies(page)

    /** Whether the key is on the active profile's watchlist, again on each change. */
    fun isSaved(key: String): kotlinx.coroutines.flow.Flow<Boolean> =
        dao.watchlistFlow(session.getActiveProfileId()).map { rows -> rows.any { it.contentId == key } }
}
