/*
 * The sections of the app's navigation bar. Each opens its route in the navigation graph; id is
 * the tag the saved navigation order lists, key the one the hidden-sections setting lists, and a
 * restricted section (adult titles) shows only where adult content is allowed. The code names this
 * one class vb.NavItem, app.nav.ActionArgs, app.actions.ActionArgs and routes.ActionArgs as well;
 * its callers are pointed here. ValueActionFunction 9 opens a section as a top-level destination. A section joins `all` when its route comes into the graph.
 */
package app.navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.LibraryMusic
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material.icons.outlined.Whatshot
import androidx.compose.ui.graphics.vector.ImageVector
import com.app.mlounge.R
import routes.GamesRoute

class NavItem(
    @JvmField val id: String,
    @JvmField val route: String,
    @JvmField @StringRes val labelRes: Int,
    @JvmField val iconEnabled: ImageVector,
    @JvmField val iconDisabled: ImageVector,
    @JvmField val restricted: Boolean = false,
) {
    val key: String get() = id
    val tag: String get() = id

    companion object {
        @JvmField val HOME = NavItem("home", "home", R.string.nav_home, Icons.Filled.Home, Icons.Outlined.Home)
        @JvmField val MOVIES = NavItem("movies", "movies", R.string.nav_movies, Icons.Filled.Movie, Icons.Outlined.Movie)
        @JvmField val TV_SHOWS = NavItem("tv_shows", "tv_shows", R.string.nav_tv_shows, Icons.Filled.Tv, Icons.Outlined.Tv)
        @JvmField val ANIME = NavItem("anime", "anime_list", R.string.nav_anime, Icons.Filled.Whatshot, Icons.Outlined.Whatshot)
        @JvmField val HISTORY = NavItem("history", "history", R.string.history_title, Icons.Filled.History, Icons.Outlined.History)
        @JvmField val GAMES = NavItem("games", GamesRoute.PATTERN, R.string.nav_games, Icons.Filled.SportsEsports, Icons.Outlined.SportsEsports)
        @JvmField val SERVICES = NavItem("services", debrid.DebridUi.ROUTE, R.string.nav_services, Icons.Filled.AccountCircle, Icons.Outlined.AccountCircle)
        @JvmField val MUSIC = NavItem("music", "music", R.string.nav_music, Icons.Filled.LibraryMusic, Icons.Outlined.LibraryMusic)
        @JvmField val ADULT = NavItem("adult", "adult", R.string.nav_adult, Icons.Filled.VideoLibrary, Icons.Outlined.VideoLibrary, restricted = true)
        @JvmField val LIVE_TV = NavItem("live_tv", "live_tv", R.string.nav_live_tv, Icons.Filled.LiveTv, Icons.Outlined.LiveTv)
        @JvmField val SEARCH = NavItem("search", "search", R.string.nav_search, Icons.Filled.Search, Icons.Outlined.Search)

        /** Every section in its default order. */
        @JvmField val all: List<NavItem> = listOf(HOME, HISTORY, MOVIES, TV_SHOWS, ANIME, LIVE_TV, GAMES, SERVICES, MUSIC, ADULT, SEARCH)
    }
}
