/*
 * The navigation graph's routes that the callbacks of app/playback build (ValueActionFunction,
 * EnabledFunction3): each object builds its route from the value the callback gets and names the
 * pattern the graph registers it under. The arguments carry the names that the destinations read
 * (UiContentLambda: movieId, tvId, animeId, videoId).
 */
@file:JvmName("RouteNames")

package routes

import android.net.Uri

/** A movie by TMDB id: movie/{movieId}. */
object IdRoute {
    const val PATTERN = "movie/{movieId}"
    fun route(movieId: Int): String = "movie/$movieId"
}

/** A TV show by TMDB id: tv/{tvId}. */
object CountRoute {
    const val PATTERN = "tv/{tvId}"
    fun route(tvId: Int): String = "tv/$tvId"
}

/** An anime by its id: anime/{animeId}. */
object ListRoute {
    const val PATTERN = "anime/{animeId}"
    fun route(animeId: String): String = "anime/" + Uri.encode(animeId)
}

/** An adult video by its id: video/{videoId}. */
object DetailRoute {
    const val PATTERN = "video/{videoId}"
    fun route(videoId: String): String = "video/" + Uri.encode(videoId)
}

/** An item by its key: item/{itemId}. */
object ItemRoute {
    const val PATTERN = "item/{itemId}"
    fun route(itemId: String): String = "item/" + Uri.encode(itemId)
}

/** A note by its key: note/{noteId}. */
object NoteRoute {
    const val PATTERN = "note/{noteId}"
    fun route(noteId: String): String = "note/" + Uri.encode(noteId)
}

/** A person by TMDB id, the route that ValueActionFunction builds inline as "person/" + id. */
object PersonRoute {
    const val PATTERN = "person/{personId}"
}

/** The games section: games. */
object GamesRoute {
    const val PATTERN = "games"
}

/** A game on a platform, by the platform's id and the game's: game/{platform}/{gameId}. */
object GameRoute {
    const val PATTERN = "game/{platform}/{gameId}"
    fun route(platform: String, gameId: String): String = "game/" + Uri.encode(platform) + "/" + Uri.encode(gameId)
}

/** The settings screen, which home's settings button opens (SettingsLambda 0): settings. */
object SettingsRoute {
    const val PATTERN = "settings"
}
