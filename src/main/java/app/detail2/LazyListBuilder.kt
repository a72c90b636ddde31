/*
 * A single Function1 class stands in for several Compose lambdas and picks its body by caseIndex.
 * Each case casts its seven captured values and the argument back to the types it needs. Cases 0,
 * 1, 2 and 4 add header entries and item ranges to the scope they receive and return Unit. Case 3
 * instead returns a ContentTransform for a navigation back-stack change, using a shared map of
 * z-indices keyed by entry id. The secondary constructors reorder their arguments into capture
 * slots, so those orders and each case's casts must stay matched.
 */
package app.detail2

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import animedetail.EpisodeListItemNoInfo
import app.anime.list.ItemKeyLambda
import app.anime.provider.ItemTypeFactory
import app.coroutine2.EpisodeListViewModel
import app.alnezo.anime.ArrangementSpec
import app.detail.ComposeSectionLambda
import app.detail.ContentLambda
import app.detail.ScreenContentLambda
import app.ref.IndexedLambda
import app.detail2.MediaDispatcher
import app.core.LazyItemsSpec
import app.ui.compose.ListItemAccessor
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.TmdbPersonDetail

/**
 * What each capture slot holds depends on caseIndex. Building an instance with captures that do
 * not match its case makes invoke throw a ClassCastException.
 */
class LazyListBuilder(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val capture6: Any?,
    val capture7: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes caseIndex 2. onTvClick is stored in capture6 and onMovieClick in capture7, which is
     * where case 2 reads them back.
     */
    constructor(
        movieCredits: ArrayList<*>,
        tvCredits: ArrayList<*>,
        person: TmdbPersonDetail,
        onHeaderAction: Function0<*>,
        headerState: MutableState<*>,
        onMovieClick: Function1<*, *>,
        onTvClick: Function1<*, *>,
    ) : this(movieCredits, tvCredits, person, onHeaderAction, headerState, onTvClick, onMovieClick, 2)

    /**
     * Fixes caseIndex 3. enterTransition goes last into capture7, and the other arguments shift
     * one slot earlier, matching the reads in case 3.
     */
    constructor(
        zIndices: MutableObjectFloatMap<*>,
        navigator: k8.i_2,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        visibleEntries: State<*>,
        inPredictiveBack: MutableState<*>,
    ) : this(zIndices, navigator, exitTransition, sizeTransform, visibleEntries, inPredictiveBack, enterTransition, 3)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? {
        // Any caseIndex other than 0 to 3 runs the episode list case.
        return when (caseIndex) {

        // ── Case 0: artist detail — header sections and the artist's list ──
        0 -> {
        // When onHeaderAction is null, the second header entry is skipped entirely.
        val onHeaderAction = capture1 as Function2<Any?, Any?, Any?>?
        val artist = capture2 as MusicArtistDetail
        val firstSection = capture3 as k1.o_2
        val secondSection = capture4 as k1.o_2
        val thirdSection = capture5 as k1.o_2
        val fourthSection = capture6 as k1.o_2
        val onItemClick = capture7 as Function1<Any?, Any?>
        val scope = p0 as e0.g_2
            // The first header entry is always added and is built from all four captured sections.
            e0.g_2.o(5, scope, k1.o_2(
            true,
            900766906,
            ComposeSectionLambda(1, firstSection, secondSection, thirdSection, fourthSection)
        ), CombineLambda(0))
            if (onHeaderAction != null) e0.g_2.o(5, scope, k1.o_2(
            true,
            -1721120044,
            ContentLambda(onHeaderAction, 1)
        ), CombineLambda(1))
            // The header and the item range are added only when the artist has entries. An empty
            // list adds neither.
            if (artist.entries.isNotEmpty()) {
            e0.g_2.o(5, scope, AuthApi.header, CombineLambda(2))
            val items = artist.entries
            // The same entries list supplies the count, the item accessor and the item content, so
            // the indices line up.
            scope.p(items.size, null, ListItemAccessor(7, items), k1.o_2(
            true,
            -1117249557,
            MusicLambda(
                items,
                1,
                onItemClick
            )
        )
            )
        }
        Unit }

        // ── Case 1: playable items list ───────────────────────────────────
        1 -> {
        val items = capture1 as List<Any?>
        val player = capture2 as ExoPlayer
        val firstState = capture3 as MutableState<Any?>
        val firstValue = capture4 as c1.m1_2
        val secondState = capture5 as MutableState<Any?>
        val secondValue = capture6 as c1.m1_2
        val thirdState = capture7 as MutableState<Any?>
        // Unlike cases 0 and 2, this case takes a d0.i_2 argument.
        val scope = p0 as d0.i_2
            // The item count, key spec, accessor and content all use the same captured list, so
            // keys and rows refer to the same indices.
            scope.p(items.size, LazyItemsSpec(8, ScopedActions(0), items), ListItemAccessor(8, items), k1.o_2(
            true,
            2039820996,
            DetailItemLambda(
                items,
                items,
                player,
                firstState,
                firstValue,
                secondState,
                secondValue,
                thirdState
            )
        )
        )
        Unit }

        // ── Case 2: person detail — header, movie credits, TV credits ──────
        2 -> {
        val movies = capture1 as ArrayList<Any?>
        val tv = capture2 as ArrayList<Any?>
        val person = capture3 as TmdbPersonDetail
        val onHeaderAction = capture4 as Function0<Any?>
        val headerState = capture5 as MutableState<Any?>
        // These reads are swapped relative to the slot order to undo the swap done by the
        // constructor.
        val onMovieClick = capture7 as Function1<Any?, Any?>
        val onTvClick = capture6 as Function1<Any?, Any?>
        val scope = p0 as e0.g_2
        // The header is added before either credits range, so it comes first.
        e0.g_2.o(5, scope, k1.o_2(
            true,
            -809374006,
            ScreenContentLambda(person, onHeaderAction, headerState, 2)
        ), CombineLambda(14))

            // Movies get their own range before TV credits. An empty list adds zero items.
            scope.p(movies.size, LazyItemsSpec(9, CombineLambda(15), movies), MediaDispatcher(0, movies), k1.o_2(
            true,
            -1117249557,
            IndexedLambda(movies, onMovieClick, 1)
        ))
            scope.p(tv.size, LazyItemsSpec(10, CombineLambda(16), tv), MediaDispatcher(1, tv), k1.o_2(
            true,
            -1117249557,
            IndexedLambda(tv, onTvClick, 0)
        )
        )
        Unit }

        // ── Case 3: navigation transition with per-entry z-index ───────────
        3 -> {
        val zIndices = capture1 as MutableObjectFloatMap<String>
        val navigator = capture2 as k8.i_2
        val enterTransition = capture7 as Function1<Any?, Any?>
        val exitTransition = capture3 as Function1<Any?, Any?>
        val sizeTransform = capture4 as Function1<Any?, Any?>
        val visibleEntries = capture5 as State<List<Any?>>
        val inPredictiveBack = capture6 as MutableState<Boolean>
        val scope = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
            // The supplied transitions are used only while the entry being left is still visible.
            // Otherwise no animation is used and the z-index is 0.
            if (visibleEntries.value.contains(scope.initialState)) {
                val initialId = scope.initialState.id
                // The first time an entry is seen, 0 is recorded for it, so later transitions have
                // a base value.
                var zIndex = zIndices.getOrElse(initialId) {
                    zIndices[initialId] = 0f
                    0f
                }
                // A new target is stacked above the current entry, or below it when popping
                if (scope.targetState.id != initialId) {
                    // When navigator.c is false and no predictive back is in progress, the target
                    // goes one above. Otherwise it goes one below. For example, from 2 a push
                    // gives 3 and a pop gives 1.
                    if (!(navigator.c.value as Boolean) && !inPredictiveBack.value) zIndex += 1f else zIndex -= 1f
                }
                // The value is stored even when target and initial are the same entry, and in that
                // case it is left unchanged.
                zIndices[scope.targetState.id] = zIndex
                // All three transition functions receive the same scope, so they see the same
                // initial and target entries.
                ContentTransform(
                    enterTransition.invoke(scope) as EnterTransition,
                    exitTransition.invoke(scope) as ExitTransition,
                    zIndex,
                    sizeTransform.invoke(scope) as SizeTransform?
                )
            } else {
                ContentTransform(EnterTransition.None, ExitTransition.None, 0f, SizeTransform())
            }
        }

        // ── Case 4: episode list ──────────────────────────────────────────
        else -> {
        val episodes = capture1 as MutableState<List<Any?>>
        val viewModel = capture2 as EpisodeListViewModel
        val detail = capture3 as HiAnimeDetailData
        val onEpisodeAction = capture4 as Function4<Any?, Any?, Any?, Any?, Any?>
        val info = capture5 as HiAnimeInfo
        val firstState = capture6 as State<Any?>
        val secondState = capture7 as State<Any?>
        val scope = p0 as d0.i_2
            // episodes.value is read once, so the count, keys, types and content all use one
            // snapshot of the list.
            val items = episodes.value
            // The same list is passed to the key, type and content builders, so their indices
            // match.
            scope.p(items.size, ItemKeyLambda(13, ArrangementSpec(16), items), ItemTypeFactory(13, items), k1.o_2( true,
            802480018,
            EpisodeListItemNoInfo(
                items,
                viewModel,
                detail,
                onEpisodeAction,
                info,
                firstState,
                secondState
            )
        )
        )
        // As in the other list cases, the only output is what was added to the scope.
        Unit
        }
        }
    }
}
