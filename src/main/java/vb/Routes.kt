/*
 * The routes that UiContentLambda builds: an anime episode, and the player with the title's type,
 * id, season, episode, label and mode.
 */
package vb

import android.net.Uri

object Routes {
    const val EPISODE_PATTERN = "episode/{animeId}?episodeId={episodeId}&title={title}&episode={episode}"
    const val PLAYER_PATTERN = "player/{type}/{id}?season={season}&episode={episode}&title={title}&mode={mode}"

    fun episodeRoute(animeId: String, title: String, episodeId: String = "", episode: Int = 0): String =
        "episode/" + Uri.encode(animeId) + "?episodeId=" + Uri.encode(episodeId) + "&title=" + Uri.encode(title) + "&episode=" + episode

    fun playerRoute(season: Int, episode: Int, type: String, id: String, title: String, mode: String): String =
        "player/" + Uri.encode(type) + "/" + Uri.encode(id) + "?season=" + season + "&episode=" + episode +
            "&title=" + Uri.encode(title) + "&mode=" + Uri.encode(mode)
}
