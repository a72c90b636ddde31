/*
 * The app's navigation graph, which MainActivity shows once a profile is selected, with the
 * navigation bar of its sections (app.navigation.NavItem, each opened by ValueActionFunction 9).
 * The route callbacks of app/playback get the controller as j8.b0_2 and the shared "navigating"
 * flag, which they raise before they navigate and the graph lowers when a destination is shown.
 * Its start is home (ScreenContentComposer mode 0); the watch history is mode 1. A card opens its
 * title by the routes of the routes package: movie/{movieId}, tv/{tvId}, anime/{animeId},
 * video/{videoId}, and a live channel by the player route of vb.Routes. The other routes the code
 * builds are item/, note/, person/, sources/ and episode/ (an anime episode, played by the player route). The anime section (anime_list) and the adult
 * section (adult, in the bar only where adult titles are enabled and unlocked) are home's sections on their own. Home's settings button opens settings. A route gets its destination here when
 * the screen that the code names for it comes into the build: the music section (music), live TV (live_tv), the
 * games section (games, whose open requests of type "game" go to game/{platform}/{gameId}) and a
 * game's detail. The bar's Search section opens search (app.ui.browse.SearchScreen). As Hilt's
 * view-model lookup does, a destination's view models live in its back-stack entry and are made by
 * the activity's factory (the app's Hilt view-model factory).
 */
package com.app.mlounge

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import app.gamedetail.gameDetailScreen
import app.ui.MoviesScreen
import app.tv.TvShowsScreen
import app.ui.lambdas.PersonDetailContent
import androidx.navigation.NavType
import androidx.navigation.navArgument
import routes.PersonRoute
import routes.IdRoute
import routes.CountRoute
import routes.ListRoute
import routes.DetailRoute
import app.playback.UiContentLambda
import app.playback.ListItemRenderer
import app.playback.NavigationGuard
import app.navigation.NavItem
import app.playback.ScreenContentComposer
import app.playback.ValueActionFunction
import app.playback.RouteOptionsFunction
import app.theme.AppTheme
import navigation.Navigation
import routes.GameRoute
import routes.GamesRoute
import routes.SettingsRoute
import runtime.ComposerHandle
import vb.Routes
import app.playback.PlayerLaunch
import app.player.PlayerScreenContent
import routes.SearchRoute

const val HOME_ROUTE = "home"

/**
 * The graph. Adult titles show in the history when they are both enabled and unlocked (the two
 * states ScreenContentComposer reads).
 */
@Composable
fun AppNavigation(adultEnabled: Boolean = false, adultUnlocked: Boolean = false) {
    val controller = rememberNavController()
    val navigator = remember(controller) { j8.b0_2(controller) }
    val navigating = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val enabled = c1.f1_2.of(rememberUpdatedState(adultEnabled))
    val unlocked = c1.f1_2.of(rememberUpdatedState(adultUnlocked))
    val focus = remember { FocusRequester() }
    val factory = (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    // A live channel of the history plays through the player route.
    val playLive = remember(navigator) {
        { id: String, title: String, season: Int, episode: Int ->
            if (!NavigationGuard.isNavigating(navigating)) {
                navigating.value = true
                Navigation.navigate(navigator, Routes.playerRoute(season, episode, "live", id, title, "play"))
            }
        }
    }
    // A game of the games section opens its detail.
    val openGame = remember(navigator) {
        { id: Any?, platform: Any?, _: Any?, type: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? ->
            if (type == "game" && !NavigationGuard.isNavigating(navigating)) {
                navigating.value = true
                Navigation.navigate(navigator, GameRoute.route(platform as String, id as String))
            }
        }
    }
    // What a title's page asks to play opens the player route: the title's type, its TMDB id (else
    // the key the request names), the season, the episode and the label (else the key).
    val playRequest = remember(navigator) {
        { _: Any?, key: Any?, _: Any?, type: Any?, _: Any?, id: Any?, season: Any?, episode: Any?, label: Any? ->
            if (!NavigationGuard.isNavigating(navigating)) {
                navigating.value = true
                val routeId = (id as Int).takeIf { it != 0 }?.toString() ?: key as String
                val title = (label as String).ifEmpty { key as String }
                Navigation.navigate(navigator, Routes.playerRoute(season as Int, episode as Int, type as String, routeId, title, "play"))
            }
        }
    }
    // An episode plays at once where the one-click choice is on; the settings keep no such choice, so it is off.
    val oneClick = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    val entry by controller.currentBackStackEntryAsState()
    LaunchedEffect(entry) { navigating.value = false }
    val sectionAction = remember(navigator) { ValueActionFunction(navigator, navigating, 9) }
    // The section that is shown keeps its entry (single top), so no new entry lowers the guard that ValueActionFunction 9 raised.
    val openSection = { item: NavItem ->
        val shown = controller.currentBackStackEntry?.id
        if (!NavigationGuard.isNavigating(navigating)) {
            sectionAction.invoke(item)
            if (controller.currentBackStackEntry?.id == shown) navigating.value = false
        }
    }
    val sections = NavItem.all.filter { !it.restricted || (adultEnabled && adultUnlocked) }
    val content: @Composable (Modifier) -> Unit = { modifier ->
        NavHost(controller, HOME_ROUTE, modifier.focusRequester(focus)) {
            // Home (ScreenContentComposer mode 0) and the watch history (mode 1).
            for ((route, mode) in listOf(HOME_ROUTE to 0, NavItem.HISTORY.route to 1)) {
                composable(route) { backStackEntry ->
                    CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                        ScreenContentComposer(navigator, playLive, navigating, enabled, unlocked, v1.x_2(focus), mode)
                            .invoke(s.k(this), j8.j_2(backStackEntry), ComposerHandle.of(currentComposer), 0)
                    }
                }
            }
            // The movies section: TMDB's movie lists; a card opens the movie (ValueActionFunction 2).
            composable(NavItem.MOVIES.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val openMovie = remember(navigator) { ValueActionFunction(navigator, navigating, 2) }
                    MoviesScreen({ openMovie.invoke(it) }, viewModel())
                }
            }
            // The TV shows section: TMDB's shows; a card opens the show (ValueActionFunction 5).
            composable(NavItem.TV_SHOWS.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val openShow = remember(navigator) { ValueActionFunction(navigator, navigating, 5) }
                    TvShowsScreen({ openShow.invoke(it) }, viewModel())
                }
            }
            // A title's page (UiContentLambda's kinds): a movie, a TV show, an anime, an adult video.
            val titles = listOf(IdRoute.PATTERN to 3, CountRoute.PATTERN to 0, ListRoute.PATTERN to 1, DetailRoute.PATTERN to 2)
            for ((pattern, kind) in titles) {
                val argument = pattern.substringAfter('{').substringBefore('}')
                val type = if (kind == 3 || kind == 0) NavType.IntType else NavType.StringType
                composable(pattern, listOf(navArgument(argument) { this.type = type })) { backStackEntry ->
                    CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                        val content = remember(navigator) { UiContentLambda(kind, navigating, oneClick, navigator, playRequest) }
                        content.invoke(null, j8.j_2(backStackEntry), ComposerHandle.of(currentComposer), 0)
                    }
                }
            }
            // A person's page (ValueActionFunction 3 and 12 build person/<id>): a credit opens its movie or show.
            composable(PersonRoute.PATTERN, listOf(navArgument("personId") { type = NavType.IntType })) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val openMovie = remember(navigator) { ValueActionFunction(navigator, navigating, 2) }
                    val openShow = remember(navigator) { ValueActionFunction(navigator, navigating, 5) }
                    PersonDetailContent(
                        backStackEntry.arguments?.getInt("personId") ?: 0, { controller.popBackStack() },
                        { openMovie.invoke(it.id) }, { openShow.invoke(it.id) }, viewModel(),
                    )
                }
            }
            composable(SettingsRoute.PATTERN) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    settings.SettingsScreen.Content(null, { controller.popBackStack() }, null, currentComposer, 0)
                }
            }
            composable(GamesRoute.PATTERN) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    ListItemRenderer(0, navigator, openGame).invoke(s.k(this), j8.j_2(backStackEntry), ComposerHandle.of(currentComposer), 0)
                }
            }
            composable(GameRoute.PATTERN) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val arguments = backStackEntry.arguments
                    gameDetailScreen(arguments?.getString("platform").orEmpty(), arguments?.getString("gameId").orEmpty(), { controller.popBackStack() }, viewModel())
                }
            }
            // An anime episode (UiContentLambda kind 4's episode route): no screen of its own is in the code, so it
            // plays as the one-click choice plays it, by the player route of its episode id (then its sources).
            composable(Routes.EPISODE_PATTERN) { backStackEntry ->
                val args = backStackEntry.arguments
                LaunchedEffect(backStackEntry) {
                    val route = Routes.playerRoute(0, args?.getString("episode")?.toIntOrNull() ?: 0, "anime", args?.getString("episodeId").orEmpty(), args?.getString("title").orEmpty(), "play")
                    controller.navigate(route) { popUpTo(backStackEntry.destination.id) { inclusive = true } }
                }
            }
            // The sources of a movie or an episode.
            composable(routes.SearchRoute.PATTERN) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    viewmodel.SourcesDestination(backStackEntry, navigator)
                }
            }
            // The player (vb.Routes' player route): the stream that the sources screen or live TV chose waits in
            // PlayerLaunch.pending under its URL, the route's id; the next episode opens its own player route. A
            // title's id with no stream chosen goes on to that title's sources, where a stream is chosen.
            composable(Routes.PLAYER_PATTERN) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val args = backStackEntry.arguments
                    val type = args?.getString("type").orEmpty()
                    val id = args?.getString("id").orEmpty()
                    val title = args?.getString("title").orEmpty()
                    val season = args?.getString("season")?.toIntOrNull() ?: 0
                    val episode = args?.getString("episode")?.toIntOrNull() ?: 0
                    val launch = PlayerLaunch.pending[id]
                    if (launch == null && !id.contains("://")) {
                        LaunchedEffect(id) {
                            controller.navigate(SearchRoute.INSTANCE.route(type, id, title, season, episode)) {
                                popUpTo(backStackEntry.destination.id) { inclusive = true }
                            }
                        }
                    } else {
                        // The next episode's player takes this one's place (RouteOptionsFunction 0).
                        val onNext = remember(navigator) {
                            { contentId: Any?, s: Any?, e: Any?, t: Any? ->
                                navigator.navigate(Routes.playerRoute(s as Int, e as Int, type, contentId.toString(), t as String? ?: "", "play"), RouteOptionsFunction(navigator, 0))
                            }
                        }
                        PlayerScreenContent(
                            launch?.url ?: id, launch?.title ?: title, launch?.headers, type, null, launch?.contentId ?: 0, season, episode,
                            launch?.serverName, launch?.format, { controller.popBackStack() }, if (season > 0) onNext else null, null,
                            ComposerHandle.of(currentComposer), 0,
                        )
                    }
                }
            }
            // The streaming services (the navigation bar's Services section).
            composable(debrid.DebridUi.ROUTE) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    debrid.DebridUi.Content(null)
                }
            }
            // The music section (the navigation bar's Music section).
            composable(NavItem.MUSIC.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    app.detail2.MusicScreen(viewModel())
                }
            }
            // The live TV section (the navigation bar's Live TV): a channel or a match's stream plays through the player route;
            // a match with several streams offers them to choose from.
            composable(NavItem.LIVE_TV.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val onPlay = remember(navigator) {
                        { url: Any?, title: Any?, headers: Any?, format: Any?, _: Any? ->
                            @Suppress("UNCHECKED_CAST")
                            app.playback.navigateToPlayer(navigator, url as String, title as String? ?: "", headers as Map<String, String>?, "live", format as String?, 0, 0, 0L)
                        }
                    }
                    app.detail.LiveTvComposablesKt.LiveTvScreen(onPlay, null, ComposerHandle.of(currentComposer), 0)
                    app.detail.StreamChoiceDialog(viewModel(), onPlay)
                }
            }
            // The anime section (the navigation bar's Anime section, AnimeScreens.AnimeScreen): a genre's anime; a card opens the
            // anime (ValueActionFunction 6), a long press adds it to the library.
            composable(NavItem.ANIME.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val openAnime = remember(navigator) { ValueActionFunction(navigator, navigating, 6) }
                    val anime: app.coroutine2.EpisodeListViewModel = viewModel()
                    animedetail.AnimeScreens.AnimeScreen(
                        openAnime, anime, { item: Any? -> anime.toggleFavourite(item as com.app.alnezo.data.remote.model.HiAnimeItem) },
                        ComposerHandle.of(currentComposer), 0,
                    )
                }
            }
            // The adult section (shown in the bar only where adult titles are enabled and unlocked): a card opens the video (ValueActionFunction 0).
            composable(NavItem.ADULT.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val openVideo = remember(navigator) { ValueActionFunction(navigator, navigating, 0) }
                    app.home.AdultSection({ openVideo.invoke(it) }, viewModel())
                }
            }
            // Search (the navigation bar's Search section): SearchScreen's callbacks, in the order its body
            // takes them, open a movie, a show, an anime, a game (platform and id), an album (in the music
            // section, as its cards open one: by its address), a title of the TMDB tab (its movie or show) and a video (tap or hold).
            composable(NavItem.SEARCH.route) { backStackEntry ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides EntryOwner(backStackEntry, factory)) {
                    val open = remember(navigator) { listOf(2, 5, 6, 0).associateWith { ValueActionFunction(navigator, navigating, it) } }
                    val openTitle = { item: Any? ->
                        val title = item as com.app.mlounge.data.remote.model.TmdbMultiResult
                        open.getValue(if (title.mediaType == "tv") 5 else 2).invoke(title.id)
                    }
                    app.ui.browse.SearchScreen.SearchScreen(
                        { open.getValue(2).invoke(it) }, { open.getValue(5).invoke(it) }, { open.getValue(6).invoke(it) },
                        { platform: Any?, id: Any? -> openGame(id, platform, null, "game", null, null, null, null, null) },
                        { url: Any?, _: Any?, _: Any? ->
                            openSection.invoke(NavItem.MUSIC)
                            controller.currentBackStackEntry?.takeIf { it.destination.route == NavItem.MUSIC.route }?.let {
                                ViewModelProvider(EntryOwner(it, factory))[app.coroutine2.AlbumDownloadViewModel::class.java].load(url as String)
                            }
                        }, { open.getValue(0).invoke(it) },
                        { open.getValue(0).invoke(it) }, openTitle, viewModel(), ComposerHandle.of(currentComposer), 1,
                    )
                }
            }
        }
    }
    // The navigation bar: a rail beside the content where the skin gives it a width, else a row above.
    val railWidth = AppTheme.activeScheme.navRailWidth
    val bar: @Composable () -> Unit = {
        for (item in sections) {
            android.support.v4.media.session.b_2.a(
                item, entry?.destination?.route == item.route, { openSection.invoke(item) }, null, v1.x_2(focus),
                currentComposer, 0,
            )
        }
    }
    if (railWidth > 0f) {
        Row(Modifier.fillMaxSize()) {
            Column(Modifier.width(railWidth.dp).fillMaxHeight().verticalScroll(rememberScrollState())) { bar() }
            content(Modifier.weight(1f))
        }
    } else {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) { bar() }
            content(Modifier.weight(1f))
        }
    }
}

/** A back-stack entry whose view models the given factory makes. */
private class EntryOwner(private val entry: NavBackStackEntry, override val defaultViewModelProviderFactory: ViewModelProvider.Factory) :
    ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
    override val defaultViewModelCreationExtras get() = entry.defaultViewModelCreationExtras
}
