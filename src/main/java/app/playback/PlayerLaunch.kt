/*
 * Where a chosen stream goes (StreamLoadLambda and the sources screen call these):
 * openExternalPlayer hands it to a player app, navigateToPlayer opens the in-app player route with
 * the stream's URL as the route's id. The headers, format and server that the route cannot carry
 * wait in PlayerLaunch.pending under that URL for the player destination, with the title's TMDB id
 * (contentId, 0 for a live channel).
 */
package app.playback

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavStateHolder
import navigation.Navigation
import vb.Routes

/** A stream on its way to the in-app player. */
data class PlayerLaunch(val url: String, val title: String, val headers: Map<String, String>?, val format: String?, val position: Long, val serverName: String?, val contentId: Int = 0) {
    companion object {
        /** The streams sent to the player route, by URL. */
        @JvmField
        val pending = java.util.concurrent.ConcurrentHashMap<String, PlayerLaunch>()
    }
}

/**
 * Opens the stream in the player app of packageName, with its title, the position to start from
 * (ms) and the headers its host wants, as "Name: value" lines.
 */
fun openExternalPlayer(context: Context, url: String, title: String, headers: Map<String, String>?, packageName: String, position: Long) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), "video/*")
    intent.setPackage(packageName)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("title", title)
    intent.putExtra("name", title)
    if (position > 0) intent.putExtra("position", position.toInt())
    if (headers != null) intent.putExtra("headers", headers.map { (key, value) -> "$key: $value" }.toTypedArray())
    context.startActivity(intent)
}

/** Opens the in-app player route for the stream. */
fun navigateToPlayer(
    navigator: NavStateHolder,
    url: String,
    title: String,
    headers: Map<String, String>?,
    mediaType: String,
    format: String?,
    season: Int,
    episode: Int,
    position: Long,
    serverName: String? = null,
    contentId: Int = 0,
) {
    PlayerLaunch.pending[url] = PlayerLaunch(url, title, headers, format, position, serverName, contentId)
    Navigation.navigate(navigator, Routes.playerRoute(season, episode, mediaType, url, title, "play"))
}
