/*
 * Supplies the content and click handlers for several navigation destinations through one
 * Function4 whose behaviour is chosen by kind. Kinds 0 to 3 read an id from the back stack entry's
 * arguments, build or reuse remembered callbacks in the composer, and render the TV, anime, video
 * or movie screen. Kind 4 handles an anime episode click, and any other kind navigates to the
 * player. Kind 1 creates a kind-4 instance as its episode callback. The shared loadingState,
 * checked with isBusy, keeps repeated taps from navigating twice.
 */
package app.playback

import app.detail.NavIdCallback
import app.detail.NavStateCallback
import app.coroutine.BooleanState
import app.coroutine.ComposerDefaults
import app.coroutine.StateHolder
import app.coroutine.UiComposer
import app.ui.MovieScreen
import j8.BackStackEntry
import j8.NavStateHolder
import j8.Navigation
import app.ref.TvScreen
import vb.Routes
import app.adult.ui.VideoScreen
import animedetail.AnimeScreen

/** Screen content and callbacks of the navigation graph, selected by [kind]. */
class UiContentLambda(
    private val payload: Any?,
    private val navigator: NavStateHolder,
    private val argument: Any?,
    private val loadingState: StateHolder<Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Maps onto the primary constructor so that playRequest becomes payload and choiceState
     * becomes argument, the layout kinds 0 to 4 cast back out. The fallback kind instead expects
     * both to be Strings and is built through the primary constructor directly.
     */
    constructor(
        kind: Int,
        loadingState: StateHolder<Any?>,
        choiceState: BooleanState,
        navigator: NavStateHolder,
        playRequest: Function9<*, *, *, *, *, *, *, *, *, *>,
    ) : this(playRequest, navigator, choiceState, loadingState, kind)

    // Each callback is remembered in the composer and rebuilt only when its keys change.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // For kinds 0 to 3, p2 is the back stack entry and p3 the composer, while p1 and p4 are
        // unused. Kind 4 and the fallback kind read all four parameters as click data.
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the instance was built with values that
                // do not match its kind.
                val playRequest = payload as Function9<*, *, *, *, *, *, *, *, *, *>
                val choiceState = argument as BooleanState
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                val arguments = entry.argumentState.arguments()
                // Without arguments nothing is rendered for this destination.
                if (arguments != null) {
                    val tvId = arguments.getInt("tvId")
                    val empty = ComposerDefaults.EMPTY

                    // rememberedValue reads composer slots by position, as in Compose, so the
                    // number and order of these remember blocks must stay the same on every
                    // composition. Otherwise each block would read another block's cached
                    // callback.
                    val navChanged = composer.changedInstance(navigator)
                    var navAction = composer.rememberedValue()
                    // EMPTY marks a slot that has never been written, so the first composition
                    // always builds the callback.
                    if (navChanged || navAction === empty) {
                        navAction = RouterActionFunction(navigator, 4)
                        composer.updateRememberedValue(navAction)
                    }

                    // Keyed on the same navigator as the block above, but it occupies its own
                    // slot, so each callback is cached independently.
                    val primaryChanged = composer.changedInstance(navigator)
                    var primaryNavAction = composer.rememberedValue()
                    if (primaryChanged || primaryNavAction === empty) {
                        primaryNavAction = ValueActionFunction(navigator, loadingState, 11)
                        composer.updateRememberedValue(primaryNavAction)
                    }

                    val secondaryChanged = composer.changedInstance(navigator)
                    var secondaryNavAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryNavAction === empty) {
                        secondaryNavAction = ValueActionFunction(navigator, loadingState, 12)
                        composer.updateRememberedValue(secondaryNavAction)
                    }

                    // Uses the non-short-circuiting or so every changed call runs and records its
                    // key. With || a true first check would skip the later ones and leave their
                    // stored keys out of step. A new tvId with the same playRequest still rebuilds
                    // the action.
                    val playChanged = composer.changed(playRequest) or composer.changedInt(tvId)
                    var playAction = composer.rememberedValue()
                    if (playChanged || playAction === empty) {
                        playAction = IdPlayAction(playRequest, tvId, 1)
                        composer.updateRememberedValue(playAction)
                    }

                    // loadingState is captured but is not one of the keys, so only a new
                    // choiceState, playRequest or navigator instance rebuilds this callback.
                    val choiceChanged = composer.changed(choiceState) or composer.changed(playRequest) or
                        composer.changedInstance(navigator)
                    var episodeChoiceAction = composer.rememberedValue()
                    if (choiceChanged || episodeChoiceAction === empty) {
                        episodeChoiceAction = EpisodeChoiceAction(playRequest, navigator, choiceState, loadingState)
                        composer.updateRememberedValue(episodeChoiceAction)
                    }

                    val episodeNavChanged = composer.changedInstance(navigator)
                    var episodeNavAction = composer.rememberedValue()
                    if (episodeNavChanged || episodeNavAction === empty) {
                        episodeNavAction = EpisodeNavAction(navigator, loadingState)
                        composer.updateRememberedValue(episodeNavAction)
                    }

                    // The remembered values are stored untyped and cast to the arities
                    // TvScreen.render expects here, so a mismatch fails only at runtime.
                    TvScreen.render(
                        tvId,
                        navAction as Function0<*>,
                        primaryNavAction as Function1<*, *>,
                        secondaryNavAction as Function1<*, *>,
                        playAction as Function3<*, *, *, *>,
                        episodeChoiceAction as Function5<*, *, *, *, *, *>,
                        episodeNavAction as Function5<*, *, *, *, *, *>,
                        null,
                        composer,
                        0
                    )
                }
            }
            1 -> {
                val playRequest = payload as Function9<*, *, *, *, *, *, *, *, *, *>
                val choiceState = argument as BooleanState
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                val arguments = entry.argumentState.arguments()
                if (arguments != null) {
                    val animeId = arguments.getString("animeId")
                    // A missing animeId renders nothing, unlike the Int ids of kinds 0 and 3,
                    // which are read unconditionally.
                    if (animeId != null) {
                        val empty = ComposerDefaults.EMPTY

                        val navChanged = composer.changedInstance(navigator)
                        var navAction = composer.rememberedValue()
                        if (navChanged || navAction === empty) {
                            navAction = RouterActionFunction(navigator, 9)
                            composer.updateRememberedValue(navAction)
                        }

                        val stateChanged = composer.changedInstance(navigator)
                        var navStateAction = composer.rememberedValue()
                        if (stateChanged || navStateAction === empty) {
                            navStateAction = ValueActionFunction(navigator, loadingState, 19)
                            composer.updateRememberedValue(navStateAction)
                        }

                        // changed compares the animeId string by equality, so an equal id on
                        // recomposition keeps the cached action.
                        val playChanged = composer.changed(playRequest) or composer.changed(animeId)
                        var playAction = composer.rememberedValue()
                        if (playChanged || playAction === empty) {
                            playAction = GenreFunction3(playRequest, animeId, 1)
                            composer.updateRememberedValue(playAction)
                        }

                        val episodeChanged = composer.changed(choiceState) or composer.changed(playRequest) or
                            composer.changedInstance(navigator)
                        var episodeAction = composer.rememberedValue()
                        if (episodeChanged || episodeAction === empty) {
                            // The episode callback is this same class with kind 4, sharing
                            // playRequest, navigator, choiceState and loadingState. The callback's
                            // four arguments are then animeId, title, episodeId and episode.
                            val episodeLambda = UiContentLambda(playRequest, navigator, choiceState, loadingState, 4)
                            composer.updateRememberedValue(episodeLambda)
                            episodeAction = episodeLambda
                        }

                        AnimeScreen.render(
                            animeId,
                            navAction as Function0<*>,
                            navStateAction as Function1<*, *>,
                            playAction as Function3<*, *, *, *>,
                            episodeAction as Function4<*, *, *, *, *>,
                            null,
                            composer,
                            0,
                            32
                        )
                    }
                }
            }
            2 -> {
                val playRequest = payload as Function9<*, *, *, *, *, *, *, *, *, *>
                val choiceState = argument as BooleanState
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                val arguments = entry.argumentState.arguments()
                if (arguments != null) {
                    // As with animeId, a null videoId renders nothing.
                    val videoId = arguments.getString("videoId")
                    if (videoId != null) {
                        val empty = ComposerDefaults.EMPTY

                        val navChanged = composer.changedInstance(navigator)
                        var navAction = composer.rememberedValue()
                        if (navChanged || navAction === empty) {
                            navAction = RouterActionFunction(navigator, 1)
                            composer.updateRememberedValue(navAction)
                        }

                        val playChanged = composer.changed(playRequest) or composer.changed(videoId)
                        var playAction = composer.rememberedValue()
                        if (playChanged || playAction === empty) {
                            playAction = GenreFunction3(playRequest, videoId, 0)
                            composer.updateRememberedValue(playAction)
                        }

                        val choiceChanged = composer.changed(choiceState) or composer.changed(playRequest) or
                            composer.changedInstance(navigator)
                        var choiceAction = composer.rememberedValue()
                        if (choiceChanged || choiceAction === empty) {
                            // Kind 3 builds the same action with first argument 1 instead of 0.
                            choiceAction = EnabledFunction3(0, loadingState, choiceState, navigator, playRequest)
                            composer.updateRememberedValue(choiceAction)
                        }

                        VideoScreen.render(
                            videoId,
                            navAction as Function0<*>,
                            playAction as Function3<*, *, *, *>,
                            choiceAction as Function3<*, *, *, *>,
                            null,
                            composer,
                            0
                        )
                    }
                }
            }
            3 -> {
                val playRequest = payload as Function9<*, *, *, *, *, *, *, *, *, *>
                val choiceState = argument as BooleanState
                val entry = p2 as BackStackEntry
                val composer = p3 as UiComposer
                val arguments = entry.argumentState.arguments()
                if (arguments != null) {
                    val movieId = arguments.getInt("movieId")
                    val empty = ComposerDefaults.EMPTY

                    val navChanged = composer.changedInstance(navigator)
                    var navAction = composer.rememberedValue()
                    if (navChanged || navAction === empty) {
                        navAction = RouterActionFunction(navigator, 2)
                        composer.updateRememberedValue(navAction)
                    }

                    val primaryChanged = composer.changedInstance(navigator)
                    var primaryNavAction = composer.rememberedValue()
                    if (primaryChanged || primaryNavAction === empty) {
                        primaryNavAction = ValueActionFunction(navigator, loadingState, 2)
                        composer.updateRememberedValue(primaryNavAction)
                    }

                    val secondaryChanged = composer.changedInstance(navigator)
                    var secondaryNavAction = composer.rememberedValue()
                    if (secondaryChanged || secondaryNavAction === empty) {
                        secondaryNavAction = ValueActionFunction(navigator, loadingState, 3)
                        composer.updateRememberedValue(secondaryNavAction)
                    }

                    // The play action is rebuilt whenever movieId changes, for example when the
                    // movie screen is reused with a different argument.
                    val playChanged = composer.changed(playRequest) or composer.changedInt(movieId)
                    var playAction = composer.rememberedValue()
                    if (playChanged || playAction === empty) {
                        playAction = IdPlayAction(playRequest, movieId, 0)
                        composer.updateRememberedValue(playAction)
                    }

                    val choiceChanged = composer.changed(choiceState) or composer.changed(playRequest) or
                        composer.changedInstance(navigator)
                    var choiceAction = composer.rememberedValue()
                    if (choiceChanged || choiceAction === empty) {
                        val choicePlayAction = EnabledFunction3(1, loadingState, choiceState, navigator, playRequest)
                        composer.updateRememberedValue(choicePlayAction)
                        choiceAction = choicePlayAction
                    }

                    val callbackChanged = composer.changedInstance(navigator)
                    var stateCallback = composer.rememberedValue()
                    if (callbackChanged || stateCallback === empty) {
                        stateCallback = NavStateCallback(9, navigator, loadingState)
                        composer.updateRememberedValue(stateCallback)
                    }

                    // Keyed on movieId as well as navigator because the callback captures the id.
                    val idCallbackChanged = composer.changedInstance(navigator) or composer.changedInt(movieId)
                    var idCallback = composer.rememberedValue()
                    if (idCallbackChanged || idCallback === empty) {
                        idCallback = NavIdCallback(navigator, movieId, loadingState, 8)
                        composer.updateRememberedValue(idCallback)
                    }

                    MovieScreen.render(
                        movieId,
                        navAction as Function0<*>,
                        primaryNavAction as Function1<*, *>,
                        secondaryNavAction as Function1<*, *>,
                        playAction as Function3<*, *, *, *>,
                        choiceAction as Function3<*, *, *, *>,
                        stateCallback as Function3<*, *, *, *>,
                        idCallback as Function2<*, *, *>,
                        null,
                        composer,
                        0
                    )
                }
            }
            4 -> {
                // Cast with Any? type arguments so invoke can be called with concrete values,
                // unlike the star-projected casts used for rendering.
                val playRequest = payload as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val choiceState = argument as BooleanState
                val animeId = p1 as String
                val title = p2 as String
                val episodeId = p3 as String
                val episode = p4 as Int
                // When the choice flag is true, the episode is played directly through playRequest
                // with "anime" as its type and no navigation. Otherwise the episode route is
                // opened.
                if (choiceState.getValue() as Boolean) {
                    playRequest.invoke("", episodeId, null, "anime", null, 0, 0, episode, title)
                } else if (!isBusy(loadingState)) {
                    loadingState.setValue(true)
                    val route = Routes.episodeRoute(animeId, title, episodeId, episode = episode)
                    Navigation.navigate(navigator, route)
                }
            }
            else -> {
                // The fallback kind receives mediaType and mediaId through the payload and
                // argument slots, and id, season, episode and name through p1 to p4.
                val mediaType = payload as String
                val mediaId = argument as String
                val id = p1 as Int
                val season = p2 as Int
                val episode = p3 as Int
                val name = p4 as String
                // Like kind 4, this branch leaves loadingState set after navigating, but resets it
                // to false if navigate throws. The exception still propagates.
                if (!isBusy(loadingState)) {
                    loadingState.setValue(true)
                    try {
                        // Takes the part before " - ", less a trailing " S<n>E<n>". For example,
                        // "Dark S01E02" becomes "Dark" and gives the label "Dark S1E3" for season
                        // 1, episode 3. "Naruto - Episode 5" as anime with episode 6 gives "Naruto
                        // - Episode 6".
                        val baseTitle = name.substringBefore(" - ").replace(Regex(" S\\d+E\\d+$"), "")
                        val label = if (mediaType == "anime") {
                            "$baseTitle - Episode $episode"
                        } else {
                            "$baseTitle S${season}E$episode"
                        }
                        // For anime the route id comes from mediaId: "naruto-ep-5" gives "naruto",
                        // and a mediaId without "-ep-" is kept whole. Other types use the numeric
                        // id as text.
                        val routeId = if (mediaType == "anime") mediaId.substringBeforeLast("-ep-") else id.toString()
                        navigator.navigate(
                            Routes.playerRoute(season, episode, mediaType, routeId, label, "play"),
                            RouteOptionsFunction(navigator, 0)
                        )
                    } catch (e: Throwable) {
                        loadingState.setValue(false)
                        throw e
                    }
                }
            }
        }
        // Every kind returns Unit, including the destinations that render nothing because an
        // argument is missing.
        return Unit
    }
}
