/*
 * A movie or an episode played in the player past nine tenths of its length (the share past which
 * the show page's TvDetailLoader counts an episode complete) is watched: its history row is
 * stored and pushed to Trakt and Ixrivo by TraktSyncRepository.syncEpisode, as marking an episode
 * watched on the show's page does (TvDetailSaveLambda), once per source.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.anime.provider.TraktSyncRepository
import app.config.AppComponent
import app.config.BaseApplication
import app.db.entity.AdultDownloadItem
import app.playback.PlayerLaunch
import kotlinx.coroutines.launch

/** The history row of a movie or a TV episode by its TMDB id (keys as TraktSyncManager's own rows); null for anything else. */
internal fun historyRow(url: String, title: String?, mediaType: String, contentId: Int, season: Int, episode: Int): AdultDownloadItem? {
    if (contentId <= 0 || (mediaType != "movie" && mediaType != "tv")) return null
    val name = PlayerLaunch.pending[url]?.title ?: title.orEmpty()
    val key = if (mediaType == "tv") "tv_${contentId}_s${season}_e$episode" else "movie_$contentId"
    return AdultDownloadItem("", key, mediaType, name, externalId = contentId.toString(),
        season = season.takeIf { mediaType == "tv" }, episode = episode.takeIf { mediaType == "tv" })
}

/** Records the playing title as watched once its position passes nine tenths of its duration. */
internal fun PlayerViewModel.recordIfWatched(position: Long, duration: Long) {
    val row = watchedRow ?: return
    if (duration <= 0 || position * 10 < duration * 9) return
    watchedRow = null
    val component = (context.applicationContext as BaseApplication).getComponent() as AppComponent
    viewModelScope.launch { (component.lazyHolder.get() as TraktSyncRepository).syncEpisode(row) }
}
